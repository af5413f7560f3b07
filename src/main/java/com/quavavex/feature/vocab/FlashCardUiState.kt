package com.quavavex.feature.vocab

import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * One flash card: the word in the student's language on the front, in English on the back.
 */
data class FlashCardUiState(
    val partOfSpeechTranslated: String,
    val wordTranslated: String,
    val wordEnglish: String,
    val pronunciation: String,
    val partOfSpeechEnglish: String,
    val definition: String,
    val example: String,
    val showOverflow: Boolean = false,
    val overflowItems: ImmutableList<OverFlowItemUiState> = persistentListOf(),
    val showPronunciationButton: Boolean = false,
    val onListenButtonClick: () -> Unit = {},
)
