package com.quavavex.service.aitranscription

import kotlinx.coroutines.flow.Flow
import okio.ByteString

/**
 * Evaluation of one spoken sentence against the [expected] text (and its IPA, if given) in the
 * chosen accent.
 */
interface SpeakAloudEvaluationService {
    val finalizedTranscript: Flow<SpeakAloudEvaluationFinalizedTranscript>

    fun connect()

    fun disconnect()

    fun send(audio: ByteString)

    interface Factory {
        fun create(
            token: String,
            accent: String,
            expected: String,
            targetIpa: String?,
        ): SpeakAloudEvaluationService
    }
}
