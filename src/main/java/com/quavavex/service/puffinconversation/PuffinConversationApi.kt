/*
 * Retrofit calls for message threads: fetch one conversation, page through a user's conversations,
 * send a message, and mark a thread as read. Every call carries viewAs as a query parameter. When
 * startingAfter is null, Retrofit leaves it out of the query entirely. Both POSTs send a free-form
 * map as the body and return a PuffinConversation.
 */
package com.quavavex.service.puffinconversation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PuffinConversationApi {

    @GET("/api/puffin_conversations/{id}")
    suspend fun getConversationById(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<PuffinConversation>>

    /**
     * A page of the user's conversations; startingAfter is the last id of the previous page.
     */
    @GET("/api/puffin_conversations")
    suspend fun getConversations(
        @Query("userId") userId: String,
        @Query("viewAs") viewAs: String,
        @Query("limit") limit: Int,
        @Query("sort") sort: Int,
        @Query("startingAfter") startingAfter: String?,
    ): Response<QuavavexResponse<List<PuffinConversation>>>

    /**
     * The body map is serialized as given; no key or value is checked here.
     */
    @POST("/api/puffin_conversations/{id}/send_message")
    suspend fun sendMessage(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<PuffinConversation>>

    @POST("/api/puffin_conversations/{id}/mark_as_read")
    suspend fun markMessageAsRead(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<PuffinConversation>>
}
