package com.quavavex.subfeature.aiassessment

import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import kotlinx.coroutines.flow.Flow

/** The questions of one assessment as the live socket sends them, and the answers sent back. */
interface WsAssessmentObserver {
    val questions: Flow<AiUserAssessmentQuestion>

    fun connect()

    fun disconnect()

    fun submitAnswer(submissionId: String, questionId: String)

    fun submitFeedback(
        questionId: String,
        evaluatorId: String,
        rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
        comments: String?,
    )

    interface Factory {
        fun create(assessmentId: String): WsAssessmentObserver
    }
}
