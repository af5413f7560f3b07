/*
 * Implements conversation creation by passing the request unchanged to Webservice and returning
 * its Single; the class holds no state and its injected constructor takes no dependencies.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice
import com.quavavex.common.model.CreatePuffinConversationRequest
import com.quavavex.common.model.PuffinConversation
import io.reactivex.Single
import javax.inject.Inject

class ConversationRepoImpl @Inject constructor(): ConversationRepo {
    override fun createPuffinConversation(data: CreatePuffinConversationRequest): Single<PuffinConversation> {
        return Webservice.PuffinConversations.create(data)
    }
}
