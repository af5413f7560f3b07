/*
 * Declares the suspend calls for remote Agora speech-to-text, each returning a Result: acquiring a
 * builder token, then starting and stopping a task, with the token passed as a string and a task
 * id also needed to stop.
 */
package com.quavavex.data.agora

import com.quavavex.data.core.Result
import com.quavavex.service.agora.AgoraBuilderToken
import com.quavavex.service.agora.SpeechTextResult

abstract class AgoraRemoteDataSource {
    abstract suspend fun acquireToken(appId: String, params: Map<String, Any>): Result<AgoraBuilderToken>
    abstract suspend fun startSpeechToText(appId: String, builderToken: String, params: Map<String, Any>): Result<SpeechTextResult>
    abstract suspend fun stopSpeechToText(appId: String, taskId: String, builderToken: String): Result<Any>
}
