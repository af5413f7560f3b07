/*
 * Forwards each AgoraApiService call unchanged to the injected AgoraApi; startSpeechToText maps
 * onto speechToText. It adds no mapping, retries or error handling, so a non-2xx reply reaches
 * callers as an unsuccessful Response, and exceptions thrown by the Retrofit call pass through
 * untouched.
 */
package com.quavavex.service.agora

import javax.inject.Inject
import retrofit2.Response

internal class AgoraApiServiceImpl @Inject constructor(
    private val api: AgoraApi
): AgoraApiService {

    override suspend fun acquireToken(
        appId: String,
        params: Map<String, Any>
    ): Response<AgoraBuilderToken> {
        return api.acquireToken(appId, params)
    }

    override suspend fun startSpeechToText(
        appId: String,
        builderToken: String,
        params: Map<String, Any>
    ): Response<SpeechTextResult> {
        return api.speechToText(appId, builderToken, params)
    }

    override suspend fun stopSpeechToText(
        appId: String,
        taskId: String,
        builderToken: String
    ): Response<Any> {
        return api.stopSpeechToText(appId, taskId, builderToken)
    }
}
