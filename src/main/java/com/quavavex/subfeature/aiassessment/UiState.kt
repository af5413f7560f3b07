package com.quavavex.subfeature.aiassessment

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What an AI assessment shows: one page per question, the student's avatar, the evaluator
 * description being read and the last error.
 */
data class UiState(
    val pages: ImmutableList<Page> = persistentListOf(),
    val userAvatarUrl: String? = null,
    val evaluatorInfo: EvaluatorInfo? = null,
    val errorMessage: String? = null,
    /** A new object for each error, so the same message shows again. */
    val showSnackbarEvent: Any? = null,
) {
    sealed interface Page {
        val questionId: String
    }

    data class NewQuestion(
        override val questionId: String,
        val questionText: String?,
        val recordingState: RecordingState,
        val answerText: String? = null,
    ) : Page

    data class GradedQuestion(
        override val questionId: String,
        val questionText: String?,
        val answerText: String?,
        val isLastQuestion: Boolean,
        val evaluations: ImmutableList<AnswerEvaluation>,
    ) : Page

    data class AnswerEvaluation(
        val id: String,
        val evaluationName: String,
        val title: String,
        val feedback: String?,
    )

    sealed interface RecordingState {
        data class None(val tapToStartText: String) : RecordingState
        data object Listening : RecordingState
        data object Submitting : RecordingState
        data class InReview(val submissionId: String) : RecordingState
    }

    data class EvaluatorInfo(
        val title: String,
        val text: String,
        val impactText: String?,
    )
}
