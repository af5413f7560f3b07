/*
 * Holds the card's display flags and click callbacks; the defaults give an untranslated card whose
 * clicks do nothing.
 */
package com.quavavex.featuredump

data class TutorProfileTranslationCardUiState(
    val isEnabled: Boolean = false,
    val isTranslated: Boolean = false,
    val language: String = "",
    val onTranslationButtonClick: () -> Unit = { },
    val onShowOriginalClick: () -> Unit = { },
)
