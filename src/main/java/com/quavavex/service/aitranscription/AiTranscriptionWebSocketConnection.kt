package com.quavavex.service.aitranscription

import kotlinx.coroutines.flow.SharedFlow
import okio.ByteString

/**
 * A socket that streams recorded audio to the server and receives its transcripts.
 */
interface AiTranscriptionWebSocketConnection {
    val transcript: SharedFlow<Transcript>
    val finalizedTranscript: SharedFlow<FinalizedTranscript>

    fun connect()

    fun disconnect()

    fun send(audio: ByteString)

    interface Factory {
        fun create(token: String): AiTranscriptionWebSocketConnection
    }
}
