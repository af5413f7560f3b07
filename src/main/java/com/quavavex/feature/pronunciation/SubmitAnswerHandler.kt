/*
 * Turns a transcription submission into a speak-aloud answer and sends it through the model's
 * create-answer action. The question, group and quiz IDs come from the metadata half of the pair;
 * only the submission ID comes from the transcription. A failed result leaves the stored answers
 * unchanged.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationStudentAnswer
import kotlinx.coroutines.flow.update

internal class SubmitAnswerHandler(private val model: PronunciationPracticeSubViewModel) {

    /**
     * Pair of [SubmitAnswerMetadata] and [TranscriptionResponseWithQuestionId] whose submission ID
     * is used to create the answer for the question.
     */
    suspend operator fun invoke(
        data: Pair<SubmitAnswerMetadata, TranscriptionResponseWithQuestionId>
    ) {
        val (metadata, transcriptionResponse) = data

        // Build the answer details
        val speakAloudEvaluationStudentAnswer =
            SpeakAloudEvaluationStudentAnswer(
                type = AnswerType.SPEAK_ALOUD_EVALUATION,
                details = SpeakAloudEvaluationAnswerDetails(
                    submissionId = transcriptionResponse.transcriptionResponse.submissionId
                )
            )

        // Execute the create answer action
        val createAnswerResult = model.createSkillQuestionAnswerAction.execute(
            CreateSkillQuestionAnswerAction.Params(
                skillQuestionId = metadata.skillQuestionId,
                skillQuestionGroupId = metadata.skillQuestionGroupId,
                skillPracticeQuizId = metadata.skillPracticeQuizId,
                answer = speakAloudEvaluationStudentAnswer
            )
        )

        // Store the created answer if successful
        if (createAnswerResult is Result.Success) {
            model.answerByQuestionId.update {
                // Adding a pair replaces any answer already stored under that question ID, so only
                // the latest answer is kept.
                it + (metadata.skillQuestionId to createAnswerResult.data)
            }
        }
        // Cleared only after execute returns, on success or failure; if execute throws, the flag
        // is left as it was.
        model.isChecking.value = false
    }
}
