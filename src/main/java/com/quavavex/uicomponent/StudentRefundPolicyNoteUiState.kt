package com.quavavex.uicomponent

/**
 * The refund-policy note: white or black background, and what its "learn more" link does.
 */
data class StudentRefundPolicyNoteUiState(
    val isBackgroundColorWhite: Boolean = true,
    val onLearnMoreClick: () -> Unit = {},
)
