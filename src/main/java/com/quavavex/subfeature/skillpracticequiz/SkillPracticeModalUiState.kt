package com.quavavex.subfeature.skillpracticequiz

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The skill practice modal: its questions, the one being answered and the button under them.
 */
data class SkillPracticeModalUiState(
    val isLoading: Boolean = false,
    val questions: ImmutableList<SkillPracticeQuestionUiState> = persistentListOf(),
    val currentQuestionIndex: Int = 0,
    val buttonText: String = "",
    val buttonIsEnabled: Boolean = false,
    val buttonIsLoading: Boolean = false,
    val onButtonClick: () -> Unit = {},
)
