/*
 * Declares the Retrofit endpoints for a speech-to-text flow. One POST obtains a builder token for
 * an app id. A second POST starts a task and passes that token as a query parameter. A DELETE
 * stops a task by its id, using the same token.
 */
package com.quavavex.service.agora

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AgoraApi {

    @POST("v1/projects/{appId}/rtsc/speech-to-text/builderTokens")
    suspend fun acquireToken(
        @Path("appId") appId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<AgoraBuilderToken>

    @POST("v1/projects/{appId}/rtsc/speech-to-text/tasks")
    suspend fun speechToText(
        @Path("appId") appId: String,
        @Query("builderToken") builderToken: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<SpeechTextResult>

    @DELETE("v1/projects/{appId}/rtsc/speech-to-text/tasks/{taskId}")
    suspend fun stopSpeechToText(
        @Path("appId") appId: String,
        @Path("taskId") taskId: String,
        @Query("builderToken") builderToken: String
    ): Response<Any>
}
