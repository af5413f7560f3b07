/*
 * Assisted factory that builds a remote mediator for one user id.
 */
package com.quavavex.paging.conversations

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConversationsPagingRemoteMediatorFactory {
    fun create(userId: String): ConversationsPagingRemoteMediator
}
