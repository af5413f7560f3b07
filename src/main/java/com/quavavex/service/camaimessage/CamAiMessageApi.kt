/*
 * Retrofit endpoints that act on one stored AI message by id. Each POST makes the server produce
 * either a new suggested reply or a translation, and the updated message comes back wrapped in the
 * raw Response.
 */
package com.quavavex.service.camaimessage

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CamAiMessageApi {
    @POST("/api/cam_ai_messages/{id}/suggestion")
    suspend fun requestNewGeneratedSuggestion(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<CamAiMessage>>

    @POST("/api/cam_ai_messages/{id}/translation")
    suspend fun requestTranslation(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<CamAiMessage>>
}
