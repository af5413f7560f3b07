/*
 * Per-sentence evaluation service made by an assisted factory. The caller supplies the token,
 * accent, expected text and optional target IPA. One connection is built from them at
 * construction, and every call is delegated to it.
 */
package com.quavavex.service.aitranscription

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import okio.ByteString

class SpeakAloudEvaluationServiceImpl @AssistedInject constructor(
    @Assisted("token") token: String,
    @Assisted("accent") accent: String,
    @Assisted("expected") expected: String,
    @Assisted("targetIpa") targetIpa: String?,
    connectionFactory: SpeakAloudEvaluationWebSocketConnection.Factory,
) : SpeakAloudEvaluationService {
    private val connection = connectionFactory.create(token, accent, expected, targetIpa)

    override val finalizedTranscript: Flow<SpeakAloudEvaluationFinalizedTranscript> =
        connection.finalizedTranscript

    override fun connect() = connection.connect()

    override fun disconnect() = connection.disconnect()

    override fun send(audio: ByteString) = connection.send(audio)

    @AssistedFactory
    interface Factory : SpeakAloudEvaluationService.Factory {
        override fun create(
            @Assisted("token") token: String,
            @Assisted("accent") accent: String,
            @Assisted("expected") expected: String,
            @Assisted("targetIpa") targetIpa: String?,
        ): SpeakAloudEvaluationServiceImpl
    }
}
