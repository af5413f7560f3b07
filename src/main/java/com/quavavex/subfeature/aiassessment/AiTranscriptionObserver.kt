package com.quavavex.subfeature.aiassessment

import java.io.File
import kotlinx.coroutines.flow.Flow

/** Transcribes one recorded answer and reports the id the server stored it under. */
interface AiTranscriptionObserver {
    val transcript: Flow<String>
    val submissionId: Flow<String>

    fun transcribe(audioFile: File)

    fun stop()

    interface Factory {
        fun create(token: String): AiTranscriptionObserver
    }
}
