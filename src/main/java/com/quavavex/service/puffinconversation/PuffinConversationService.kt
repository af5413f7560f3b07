/*
 * Declares the conversation calls on top of the two inherited service interfaces and supplies the
 * model class and endpoint name those interfaces declare. Each method suspends and returns the raw
 * Retrofit Response, so callers check success before reading the QuavavexResponse body.
 */
package com.quavavex.service.puffinconversation

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import retrofit2.Response

interface PuffinConversationService :
    GettableApiService<PuffinConversation>,
    PostableApiService<PuffinConversation> {

    override val modelClass: Class<PuffinConversation>
        get() = PuffinConversation::class.java

    override val endpointName: String
        get() = "puffin_conversations"

    suspend fun getConversationById(id: String, viewAs: String): Response<QuavavexResponse<PuffinConversation>>

    suspend fun getConversations(
        userId: String,
        viewAs: String,
        limit: Int,
        sort: Int,
        startingAfter: String?,
    ): Response<QuavavexResponse<List<PuffinConversation>>>

    /**
     * sendMessage and markMessageAsRead take an ApiRequestData wrapper rather than a raw map, and
     * the implementation unwraps it.
     */
    suspend fun sendMessage(
        id: String,
        viewAs: String,
        data: ApiRequestData,
    ): Response<QuavavexResponse<PuffinConversation>>

    suspend fun markMessageAsRead(
        id: String,
        viewAs: String,
        data: ApiRequestData,
    ): Response<QuavavexResponse<PuffinConversation>>
}
