/*
 * Shows the confirmation dialog for marking a learning target complete, taking its text from
 * string resources and its behaviour from a MarkCompleteDialogUiState. While isLoading is true,
 * the primary button shows progress and every dismissal path is blocked.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Modal
import com.quavavex.syntax.util.DevicePreview

@Composable
fun MarkCompleteConfirmationModal(state: MarkCompleteDialogUiState) {
    Modal(
        titleText = stringResource(R.string.learning_targets_mark_complete_title),
        primaryButtonText = stringResource(R.string.learning_targets_mark_complete_confirm),
        secondaryButtonText = stringResource(R.string.learning_targets_mark_complete_dismiss),
        bodyText = stringResource(R.string.learning_targets_mark_complete_body),
        dismissOnBackPress = !state.isLoading,
        primaryLoading = state.isLoading,
        secondaryEnabled = !state.isLoading,
        onPrimaryClick = state.onConfirm,
        onSecondaryClick = state.onDismiss,
        onClose = { if (!state.isLoading) state.onDismiss() },
        onDismissRequest = { if (!state.isLoading) state.onDismiss() },
    )
}

/**
 * Idle dialog with no-op callbacks.
 */
@DevicePreview
@Composable
private fun MarkCompleteConfirmationModalPreview() {
    MarkCompleteConfirmationModal(
        state = MarkCompleteDialogUiState(),
    )
}

/**
 * Renders the locked, in-progress variant.
 */
@DevicePreview
@Composable
private fun MarkCompleteConfirmationModalLoadingPreview() {
    MarkCompleteConfirmationModal(
        state = MarkCompleteDialogUiState(isLoading = true),
    )
}
