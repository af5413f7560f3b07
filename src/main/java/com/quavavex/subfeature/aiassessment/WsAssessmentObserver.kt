package com.quavavex.subfeature.aiassessment

import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The questions of one assessment as the live socket sends them, and the answers sent back. */
interface WsAssessmentObserver {
    val questions: Flow<AiUserAssessmentQuestion>

    /** The assessment itself, as the socket sends it (with its grade once every answer is graded). */
    val assessment: Flow<AiUserAssessment>
        get() = emptyFlow()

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
