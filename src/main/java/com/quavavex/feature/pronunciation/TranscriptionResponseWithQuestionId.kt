package com.quavavex.feature.pronunciation

import com.quavavex.service.aitranscription.SpeakAloudEvaluationFinalizedTranscript

/**
 * A finished transcript and the question whose recording it evaluates.
 */
data class TranscriptionResponseWithQuestionId(
    val transcriptionResponse: SpeakAloudEvaluationFinalizedTranscript,
    val questionId: String,
)
