/*
 * Bundles an optional message, three visibility or dismissal flags, five no-argument callbacks and
 * the nested modal state into one immutable value. Every callback does nothing by default, and the
 * modal state starts null.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

data class FeedbackUiState(
    val message: String? = null,
    val showFeedbackCard: Boolean = false,
    val showFeedbackModal: Boolean = false,
    val requestDismiss: Boolean = false,
    val onPositiveFeedback: () -> Unit = {},
    val onNegativeFeedback: () -> Unit = {},
    val onFeedbackCardClicked: () -> Unit = {},
    val onDismissRequested: () -> Unit = {},
    val onFeedbackModalDismissed: () -> Unit = {},
    val feedbackModalUiState: FeedbackModalUiState? = null
)
