/*
 * Holds immutable state for a bottom sheet confirming a lesson cancellation: texts, loading and
 * dismissal flags, and callbacks for the buttons, link and dismissal.
 */
package com.quavavex.subfeature.lessondetails

/**
 * Title, message and both button texts have no defaults and must be given; every callback defaults
 * to an empty lambda, so an unset action does nothing.
 */
data class ConfirmCancelLessonBottomSheetUiState(
    val dismissRequested: Boolean = false,
    val isLoading: Boolean = false,
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val onPrimaryButtonClick: () -> Unit = {},
    val secondaryButtonText: String,
    val onSecondaryButtonClick: () -> Unit = {},
    val hasLearnMoreLink: Boolean = false,
    val onLearnMoreClick: () -> Unit = {},
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},
)
