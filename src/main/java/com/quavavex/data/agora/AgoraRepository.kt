/*
 * Passes the Agora remote operations through to callers: the token request returns its Result
 * directly, while starting and stopping speech-to-text each wrap the single remote Result in a
 * cold Flow.
 */
package com.quavavex.data.agora

import com.quavavex.data.core.Result
import com.quavavex.service.agora.AgoraBuilderToken
import com.quavavex.service.agora.SpeechTextResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AgoraRepository @Inject constructor(private val remoteDataSource: AgoraRemoteDataSource) {

    suspend fun acquireToken(appId: String, params: Map<String, Any>): Result<AgoraBuilderToken> {
        return remoteDataSource.acquireToken(appId, params)
    }

    /**
     * Nothing runs until the Flow is collected, and each collection repeats the remote call and
     * emits exactly one Result.
     */
    suspend fun startSpeechToText(appId: String, builderToken: String, params: Map<String, Any>): Flow<Result<SpeechTextResult>> = flow {
        emit(remoteDataSource.startSpeechToText(appId, builderToken, params))
    }

    suspend fun stopSpeechToText(appId: String, taskId: String, builderToken: String): Flow<Result<Any>> = flow {
        emit(remoteDataSource.stopSpeechToText(appId, taskId, builderToken))
    }

}
