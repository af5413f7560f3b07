/*
 * Implements the conversation service by forwarding each call to PuffinConversationApi with its
 * arguments unchanged, except that ApiRequestData is unwrapped to its data. The return types are
 * inferred from the api calls, so those must keep matching the types the interface declares.
 */
package com.quavavex.service.puffinconversation

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class PuffinConversationServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: PuffinConversationApi,
) : PuffinConversationService {

    override suspend fun getConversationById(id: String, viewAs: String) =
        api.getConversationById(id, viewAs)

    override suspend fun getConversations(
        userId: String,
        viewAs: String,
        limit: Int,
        sort: Int,
        startingAfter: String?,
    ) = api.getConversations(userId, viewAs, limit, sort, startingAfter)

    override suspend fun sendMessage(id: String, viewAs: String, data: ApiRequestData) =
        api.sendMessage(id, viewAs, data.data)

    override suspend fun markMessageAsRead(id: String, viewAs: String, data: ApiRequestData) =
        api.markMessageAsRead(id, viewAs, data.data)
}
