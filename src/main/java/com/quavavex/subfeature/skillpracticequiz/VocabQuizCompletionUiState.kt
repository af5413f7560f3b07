/*
 * Holds the display state for a quiz completion view: loading flag, heading and correct-count
 * text, rule and word lists, and the done callback.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.service.skillpracticequiz.SkillType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only skillType is required; a bare instance shows blank text, empty lists and a done action that
 * does nothing.
 */
data class VocabQuizCompletionUiState(
    val skillType: SkillType,
    val isLoading: Boolean = false,
    val heading: String = "",
    val correctCount: String = "",
    val completedRules: ImmutableList<String> = persistentListOf(),
    val accuratelyPronouncedWords: ImmutableList<String> = persistentListOf(),
    val inaccuratelyPronouncedWords: ImmutableList<InaccuratelyPronouncedWordUiState> = persistentListOf(),
    val onDoneClicked: () -> Unit = {},
)
