package com.quavavex.service.aitranscription

import kotlinx.coroutines.flow.SharedFlow
import okio.ByteString

/**
 * A socket that streams a spoken sentence to the server and receives its evaluation.
 */
interface SpeakAloudEvaluationWebSocketConnection {
    val finalizedTranscript: SharedFlow<SpeakAloudEvaluationFinalizedTranscript>

    fun connect()

    fun disconnect()

    fun send(audio: ByteString)

    interface Factory {
        fun create(
            token: String,
            accent: String,
            expected: String,
            targetIpa: String?,
        ): SpeakAloudEvaluationWebSocketConnection
    }
}
