package com.quavavex.service.aitranscription

import kotlinx.coroutines.flow.Flow
import okio.ByteString

/**
 * Transcription of one recorded answer, authorised by the token it was created with.
 */
interface AiTranscriptionService {
    val transcript: Flow<Transcript>
    val finalizedTranscript: Flow<FinalizedTranscript>

    fun connect()

    fun disconnect()

    fun send(audio: ByteString)

    interface Factory {
        fun create(token: String): AiTranscriptionService
    }
}
