package com.quavavex.subfeature.aiassessment

import com.quavavex.uicomponent.BinaryRating
import kotlin.time.TimeSource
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
    sealed interface Page

    data class NewQuestion(
        val questionId: String,
        val questionTitle: String?,
        val questionText: String?,
        val recordingState: RecordingState,
        val answerText: String? = null,
    ) : Page

    data class GradedQuestion(
        val questionId: String,
        val questionTitle: String?,
        val questionText: String?,
        val answerText: String?,
        val isLastQuestion: Boolean,
        val stats: ImmutableList<Result>,
        val evaluations: ImmutableList<AnswerEvaluation>,
        val questionsCompleted: String? = null,
    ) : Page

    /** The whole assessment's grade, once its last question is graded. */
    data class AssessmentScore(
        val assessmentId: String,
        val isLoading: Boolean,
        val displayName: String,
        val emphasizedStats: ImmutableList<Result>,
        val otherStats: ImmutableList<Result>,
        val areasOfImprovement: ImmutableList<Evaluation>,
        val areasDidWell: ImmutableList<Evaluation>,
        val rating: BinaryRating? = null,
        val comments: String? = null,
    ) : Page

    data class Result(
        val title: String,
        val score: String,
    )

    data class Evaluation(
        val name: String,
        val title: String,
    )

    data class AnswerEvaluation(
        val id: String,
        val evaluationName: String,
        val title: String,
        val feedback: String?,
        val translatedFeedback: String? = null,
        val language: String? = null,
        val rating: BinaryRating? = null,
        val comments: String? = null,
    ) {
        /** The card offers the translation only where the grade carries one. */
        val showTranslate: Boolean
            get() = translatedFeedback != null
    }

    /** Each state carries the line that the recording row shows beside its button. */
    sealed interface RecordingState {
        val text: String

        data class None(override val text: String) : RecordingState
        data class Listening(val timerEvent: TimeSource.Monotonic.ValueTimeMark, override val text: String) : RecordingState
        data class Uploading(override val text: String) : RecordingState
        data class Submitting(override val text: String) : RecordingState
        data class InReview(override val text: String, val submissionId: String) : RecordingState
    }

    data class EvaluatorInfo(
        val title: String,
        val text: String,
        val impactText: String?,
    )
}
