/*
 * Holds the pronunciation questions screen state: the question list with the current index, the
 * mic state, and the callbacks the screen invokes. The defaults give an empty list and callbacks
 * that do nothing.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.uicomponent.MicState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PronunciationQuestionsUiState(
    val questions: ImmutableList<PronunciationPracticeQuestionUiState> = persistentListOf(),
    val currentQuestionIndex: Int = 0,
    val onContinueClicked: () -> Unit = {},
    val onMicPressed: () -> Unit = {},
    val onMicReleased: () -> Unit = {},
    val micState: MicState = MicState.None,
    val onTryAgainClicked: (String) -> Unit = {},
    val onSkipClicked: () -> Unit = {},
) : PronunciationPracticePageUiState
