/*
 * Declares how a Puffin conversation is created from a request, with the created conversation
 * delivered asynchronously as a Single.
 */
package com.quavavex.common.data

import com.quavavex.common.model.CreatePuffinConversationRequest
import com.quavavex.common.model.PuffinConversation
import io.reactivex.Single

interface ConversationRepo {
    fun createPuffinConversation(data: CreatePuffinConversationRequest): Single<PuffinConversation>
}
