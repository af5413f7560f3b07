/*
 * Forwards three Agora operations to AgoraApiService: getting a token, starting speech-to-text and
 * stopping it. Each call is switched onto the IO dispatcher from DispatcherProvider, so callers
 * can invoke it from any coroutine context. Each service call is wrapped in getResult, and that
 * Result is returned unchanged.
 */
package com.quavavex.data.agora

import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.agora.AgoraApiService
import com.quavavex.service.agora.AgoraBuilderToken
import com.quavavex.service.agora.SpeechTextResult
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AgoraRemoteDataSourceImpl @Inject constructor(
    private val apiService: AgoraApiService,
    private val dispatcherProvider: DispatcherProvider,
) : AgoraRemoteDataSource() {


    override suspend fun acquireToken(appId: String, params: Map<String, Any>): Result<AgoraBuilderToken> = withContext(dispatcherProvider.io()) {
        getResult {
            apiService.acquireToken(appId, params)
        }
    }

    override suspend fun startSpeechToText(appId: String, builderToken: String, params: Map<String, Any>): Result<SpeechTextResult> = withContext(dispatcherProvider.io()) {
        getResult {
            apiService.startSpeechToText(appId, builderToken, params)
        }
    }

    /**
     * Stopping needs the taskId of a running session, and its Result carries an untyped Any
     * payload.
     */
    override suspend fun stopSpeechToText(appId: String, taskId: String, builderToken: String): Result<Any> = withContext(dispatcherProvider.io()) {
        getResult {
            apiService.stopSpeechToText(appId, taskId, builderToken)
        }
    }

}
