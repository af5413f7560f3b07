/*
 * Wraps one assessment connection. messages and status are the connection's own flows, and connect
 * and disconnect pass straight through. Each submit call builds a typed params object, turns it
 * into JSON with Moshi and sends it as one text frame.
 */
package com.quavavex.service.wsassessment

import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WsAssessmentServiceImpl @AssistedInject constructor(
    @Assisted assessmentId: String,
    wsConnectionFactory: WsAssessmentConnection.Factory,
    private val moshi: Moshi,
) : WsAssessmentService {

    /**
     * Created once per service instance.
     */
    private val connection = wsConnectionFactory.create(assessmentId)

    override val messages = connection.text

    override val status = connection.status

    override fun connect() = connection.connect()

    override fun disconnect() = connection.disconnect()

    override fun submitVoiceAnswer(recordingId: String, userQuestionId: String) {
        val params = SubmitVoiceAnswerParams(
            type = MessageType.SUBMIT_VOICE_ANSWER,
            message = SubmitVoiceAnswerParams.Message(recordingId = recordingId, userQuestionId = userQuestionId),
        )
        // The enum's @Json name gives JSON like
        // {"type":"submit_voice_answer","message":{"recordingId":...,"userQuestionId":...}}. With
        // WsAssessmentConnectionImpl, text sent while no socket is held is dropped.
        connection.send(moshi.adapter(SubmitVoiceAnswerParams::class.java).toJson(params))
    }

    override fun submitEvaluatorFeedback(
        userAssessmentQuestionId: String,
        evaluatorId: String,
        rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
        comments: String?,
    ) {
        val params = SubmitEvaluatorFeedbackParams(
            type = MessageType.SUBMIT_EVALUATOR_FEEDBACK,
            message = SubmitEvaluatorFeedbackParams.Message(
                userAssessmentQuestionId = userAssessmentQuestionId,
                evaluatorId = evaluatorId,
                rating = rating,
                comments = comments,
            ),
        )
        // Under Moshi's default writer settings, a null comments field is left out.
        connection.send(moshi.adapter(SubmitEvaluatorFeedbackParams::class.java).toJson(params))
    }

    /**
     * Dagger injects the connection factory and Moshi; the caller supplies only assessmentId.
     */
    @AssistedFactory
    interface Factory : WsAssessmentService.Factory {
        override fun create(assessmentId: String): WsAssessmentServiceImpl
    }
}
