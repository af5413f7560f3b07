package com.quavavex.feature.pronunciation

import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The practice modal: loading, a general error, or the current question with the accent menu.
 */
data class PronunciationPracticeModalUiState(
    val isLoading: Boolean = false,
    val generalErrorState: GeneralErrorState? = null,
    val overflowItemUiState: ImmutableList<OverFlowItemUiState> = persistentListOf(),
    val questionState: PronunciationPracticeQuestionUiState? = null,
    val questionId: String = "",
)
