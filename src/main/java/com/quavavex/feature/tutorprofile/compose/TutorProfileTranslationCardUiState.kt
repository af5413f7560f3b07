/*
 * Carries the card's display values and click callbacks; every field has a default, including
 * no-op callbacks.
 */
package com.quavavex.feature.tutorprofile.compose

data class TutorProfileTranslationCardUiState(
    val isEnabled: Boolean = false,
    val isTranslated: Boolean = false,
    val language: String = "",
    val onTranslationButtonClick: () -> Unit = {},
    val onShowOriginalClick: () -> Unit = {}
)
