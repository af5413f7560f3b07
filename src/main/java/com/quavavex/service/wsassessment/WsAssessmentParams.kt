package com.quavavex.service.wsassessment

import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the assessment socket is told; type names the message.
 */
enum class MessageType {
    @Json(name = "submit_voice_answer") SUBMIT_VOICE_ANSWER,
    @Json(name = "submit_evaluator_feedback") SUBMIT_EVALUATOR_FEEDBACK,
}

/**
 * A recorded answer (uploaded apart, named by recordingId) to one question of the assessment.
 */
@JsonClass(generateAdapter = true)
data class SubmitVoiceAnswerParams(
    val type: MessageType,
    val message: Message,
) {
    @JsonClass(generateAdapter = true)
    data class Message(
        val recordingId: String,
        val userQuestionId: String,
    )
}

/**
 * The student's rating of how an evaluator assessed one answer.
 */
@JsonClass(generateAdapter = true)
data class SubmitEvaluatorFeedbackParams(
    val type: MessageType,
    val message: Message,
) {
    @JsonClass(generateAdapter = true)
    data class Message(
        val userAssessmentQuestionId: String,
        val evaluatorId: String,
        val rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
        val comments: String?,
    )
}
