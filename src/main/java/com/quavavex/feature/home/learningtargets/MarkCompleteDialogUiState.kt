/*
 * Holds the dialog's loading flag and confirm/dismiss callbacks, defaulting to no-ops.
 */
package com.quavavex.feature.home.learningtargets

data class MarkCompleteDialogUiState(
    val isLoading: Boolean = false,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
)
