/*
 * Exposes the three speech-to-text calls as suspend functions returning raw Retrofit responses, so
 * callers check status and body themselves.
 */
package com.quavavex.service.agora

import retrofit2.Response

interface AgoraApiService {
    suspend fun acquireToken(appId: String, params: Map<String, Any>): Response<AgoraBuilderToken>
    suspend fun startSpeechToText(
        appId: String,
        builderToken: String,
        params: Map<String, Any>
    ): Response<SpeechTextResult>

    suspend fun stopSpeechToText(
        appId: String,
        taskId: String,
        builderToken: String
    ): Response<Any>
}
