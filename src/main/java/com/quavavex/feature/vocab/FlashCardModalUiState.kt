package com.quavavex.feature.vocab

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The flash card modal: its cards, which side the current card shows and the button that turns it.
 */
data class FlashCardModalUiState(
    val isLoading: Boolean = false,
    val flashCards: ImmutableList<FlashCardUiState> = persistentListOf(),
    val showTranslatedSide: Boolean = true,
    val buttonText: String = "",
    val onButtonClick: () -> Unit = {},
)
