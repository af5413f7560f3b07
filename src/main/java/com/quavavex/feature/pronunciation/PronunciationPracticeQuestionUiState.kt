/*
 * Models one pronunciation question as three cases that a screen switches on. Prompt covers
 * waiting for or checking a recording, and Completed and Review come after grading. The shared
 * properties let code read the target text, progress badge, star and button flags and the question
 * id without knowing which case it has. Each case adds its own click callbacks, such as replaying
 * the full pronunciation or the student's recording. Because the cases are data classes holding
 * lambdas, two states compare equal only when their callbacks are the same instances.
 */
package com.quavavex.feature.pronunciation

import kotlinx.collections.immutable.ImmutableList

/** One pronunciation question: waiting for a recording, graded correct, or graded for review. */
sealed interface PronunciationPracticeQuestionUiState {
    val targetPronunciation: String
    val badgeProgressTitle: String
    val hasCorrectStar: Boolean
    val isLearnMoreButtonGreen: Boolean
    val isEnableTryAgainButton: Boolean
    val isLastQuestion: Boolean
    val questionId: String?

    data class Prompt(
        val state: State,
        val targetPronunciationInstructions: String,
        override val targetPronunciation: String,
        override val badgeProgressTitle: String,
        val playFullPronunciationClicked: () -> Unit,
        val isEnableResetButton: Boolean,
        override val hasCorrectStar: Boolean,
        override val isLearnMoreButtonGreen: Boolean,
        override val isEnableTryAgainButton: Boolean,
        override val isLastQuestion: Boolean,
        override val questionId: String?,
    ) : PronunciationPracticeQuestionUiState {
        // Only Prompt carries this step field; Completed and Review have no such field.
        enum class State { NONE, RECORDING, CHECKING, ERROR }
    }

    data class Completed(
        override val targetPronunciation: String,
        override val badgeProgressTitle: String,
        val playUserRecordingClicked: () -> Unit,
        override val hasCorrectStar: Boolean,
        override val isLearnMoreButtonGreen: Boolean,
        override val isEnableTryAgainButton: Boolean,
        override val isLastQuestion: Boolean,
        override val questionId: String?,
    ) : PronunciationPracticeQuestionUiState

    data class Review(
        val transcribedText: String?,
        override val targetPronunciation: String,
        val pronunciationIPA: String,
        val targetPronunciationSymbols: ImmutableList<PronunciationSymbolUiState>,
        override val badgeProgressTitle: String,
        val playUserRecordingClicked: () -> Unit,
        val playFullPronunciationClicked: () -> Unit,
        override val isEnableTryAgainButton: Boolean,
        override val hasCorrectStar: Boolean,
        override val isLastQuestion: Boolean,
        override val isLearnMoreButtonGreen: Boolean,
        override val questionId: String?,
    ) : PronunciationPracticeQuestionUiState {
        /**
         * One symbol of the target pronunciation with its own tap handler; Review keeps them in an
         * ImmutableList in the order given.
         */
        data class PronunciationSymbolUiState(
            val symbol: String,
            val onClick: () -> Unit,
        )
    }
}
