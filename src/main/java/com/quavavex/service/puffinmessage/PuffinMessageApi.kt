package com.quavavex.service.puffinmessage

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PuffinMessageApi {

    /**
     * A page of messages, newest first when sort is -1; startingAfter is the last message id of
     * the previous page.
     */
    @GET("/api/puffin_messages")
    suspend fun getMessages(
        @Query("conversationId") conversationId: String?,
        @Query("viewAs") viewAs: String,
        @Query("limit") limit: Int,
        @Query("sort") sort: Int,
        @Query("startingAfter") startingAfter: String?,
    ): Response<QuavavexResponse<List<PuffinMessage>>>
}
