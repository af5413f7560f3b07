package com.quavavex.feature.progress

/**
 * Contains all data needed to render the span label and navigation buttons.
 */
data class SpanUiState(
    val span: String,
    val backButtonEnabled: Boolean,
    val onBackButtonClicked: () -> Unit = {},
    val forwardButtonEnabled: Boolean,
    val onForwardButtonClicked: () -> Unit = {}
)
