package com.quavavex.service.wsassessment

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The live side of one assessment: answers and evaluator feedback go out, the server's messages
 * come in as text.
 */
interface WsAssessmentService {
    val messages: SharedFlow<String>

    val status: StateFlow<WebsocketConnectionStatus>

    fun connect()

    fun disconnect()

    fun submitVoiceAnswer(recordingId: String, userQuestionId: String)

    fun submitEvaluatorFeedback(
        userAssessmentQuestionId: String,
        evaluatorId: String,
        rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
        comments: String?,
    )

    fun interface Factory {
        fun create(assessmentId: String): WsAssessmentService
    }
}
