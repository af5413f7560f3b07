/*
 * Per-token transcription service made by an assisted factory. The caller supplies the token and
 * Dagger supplies the connection factory. One connection is built for that token at construction,
 * and every call and both flows are delegated to it.
 */
package com.quavavex.service.aitranscription

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import okio.ByteString

class AiTranscriptionServiceImpl @AssistedInject constructor(
    @Assisted token: String,
    connectionFactory: AiTranscriptionWebSocketConnection.Factory,
) : AiTranscriptionService {
    private val connection = connectionFactory.create(token)

    override val transcript: Flow<Transcript> = connection.transcript
    override val finalizedTranscript: Flow<FinalizedTranscript> = connection.finalizedTranscript

    override fun connect() = connection.connect()

    override fun disconnect() = connection.disconnect()

    override fun send(audio: ByteString) = connection.send(audio)

    @AssistedFactory
    interface Factory : AiTranscriptionService.Factory {
        // Returns the implementation type so Dagger can generate the factory, while callers of
        // AiTranscriptionService.Factory still see only the interface.
        override fun create(token: String): AiTranscriptionServiceImpl
    }
}
