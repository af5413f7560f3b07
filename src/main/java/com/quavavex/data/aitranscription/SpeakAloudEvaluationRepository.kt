/*
 * Wraps one speak-aloud evaluation service, created from a token, an accent, the expected text and
 * an optional target IPA. It exposes the service's finalized transcripts and passes connect,
 * disconnect and audio straight to it. Callers build it through Factory.
 */
package com.quavavex.data.aitranscription

import com.quavavex.service.aitranscription.SpeakAloudEvaluationFinalizedTranscript
import com.quavavex.service.aitranscription.SpeakAloudEvaluationServiceImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import okio.ByteString

/** One evaluation of a spoken sentence against [expected] in [accent]. */
class SpeakAloudEvaluationRepository @AssistedInject constructor(
    @Assisted("token") token: String,
    @Assisted("accent") accent: String,
    @Assisted("expected") expected: String,
    @Assisted("targetIpa") targetIpa: String?,
    serviceFactory: SpeakAloudEvaluationServiceImpl.Factory,
) {
    /**
     * All four values are fixed at construction, so evaluating another sentence needs a new
     * instance.
     */
    private val service = serviceFactory.create(token, accent, expected, targetIpa)

    val finalizedTranscript: Flow<SpeakAloudEvaluationFinalizedTranscript> = service.finalizedTranscript

    fun connect() = service.connect()

    fun disconnect() = service.disconnect()

    fun send(audio: ByteString) = service.send(audio)

    @AssistedFactory
    interface Factory {
        // The three String parameters carry distinct @Assisted names so Dagger can tell them
        // apart. These names must match the constructor's.
        fun create(
            @Assisted("token") token: String,
            @Assisted("accent") accent: String,
            @Assisted("expected") expected: String,
            @Assisted("targetIpa") targetIpa: String?,
        ): SpeakAloudEvaluationRepository
    }
}
