package com.quavavex.domain.skillpracticequiz

import com.quavavex.service.aitranscription.SpeakAloudEvaluationFinalizedTranscript
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Evaluates one spoken attempt at [expected] text: the recording goes up through [uploadAudio] and
 * the server's finished transcript comes back on [transcriptionResponse].
 */
interface SpeakAloudEvaluationObserver {
    val transcriptionResponse: Flow<SpeakAloudEvaluationFinalizedTranscript>

    fun subscribe()

    fun uploadAudio(audioFile: File)

    fun release()

    interface Factory {
        fun create(token: String, accent: String, expected: String, targetIpa: String): SpeakAloudEvaluationObserver
    }
}
