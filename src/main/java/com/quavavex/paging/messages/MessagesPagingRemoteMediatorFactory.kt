/*
 * Dagger supplies the mediator's dependencies; the caller supplies only the conversation id.
 */
package com.quavavex.paging.messages

import dagger.assisted.AssistedFactory

@AssistedFactory
interface MessagesPagingRemoteMediatorFactory {
    fun create(conversationId: String): MessagesPagingRemoteMediator
}
