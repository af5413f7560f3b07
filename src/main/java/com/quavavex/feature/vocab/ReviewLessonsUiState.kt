/*
 * Holds everything a lesson-review screen draws: a loading flag, the list items, the optional
 * flash-card and skill-practice modal states, and the callbacks the screen invokes. The defaults
 * give an idle, empty screen whose handlers do nothing.
 */
package com.quavavex.feature.vocab

import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Callbacks are constructor properties, so this data class's equality and copies also compare and
 * carry those function references.
 */
data class ReviewLessonsUiState(
    val isLoading: Boolean = false,
    val englishProficiency: String = "",
    val listItems: ImmutableList<ReviewLessonListItemUiState> = persistentListOf(),
    val onPracticeAllVocabClicked: () -> Unit = {},
    val showPracticeAll: Boolean = false,
    val showBottomSheet: Boolean = false,
    val dismissRequested: Boolean = false,
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},
    val flashCardModalUiState: FlashCardModalUiState? = null,
    val skillPracticeModalUiState: SkillPracticeModalUiState? = null,
    val emptyStateCtaText: String? = null,
    val emptyStateCtaOnClick: () -> Unit = {},
)
