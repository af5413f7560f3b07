package com.quavavex.service.aitranscription

/**
 * Sent once the server has evaluated the spoken sentence and stored it under [submissionId].
 */
data class SpeakAloudEvaluationFinalizedTranscript(val submissionId: String)
