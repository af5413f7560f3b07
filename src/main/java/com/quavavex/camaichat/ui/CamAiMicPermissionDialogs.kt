/*
 * Shows two modal microphone-permission dialogs built on the shared Alert component: one explains
 * why the mic is needed, and one appears after denial and offers app settings. Neither dialog
 * keeps state. Every choice goes to caller callbacks, so the caller must hide the dialog itself.
 */
package com.quavavex.camaichat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quavavex.common.R
import com.quavavex.syntax.components.Alert

@Composable
fun MicPermissionRationaleDialog(
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // Back press calls onDecline, so it counts as declining. Outside taps are ignored, so only
    // back or a button triggers a callback.
    Dialog(
        onDismissRequest = onDecline,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        Alert(
            description = stringResource(R.string.camai_mic_permission_rationale_reason),
            primaryButtonText = stringResource(R.string.okay),
            onPrimaryClick = { onAccept() },
            secondaryButtonText = stringResource(R.string.camai_mic_permission_rationale_declined),
            onSecondaryClick = { onDecline() },
        )
    }
}

@Composable
fun MicPermissionDeniedDialog(
    onDismiss: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // Back press and the okay button both call onDismiss, so the caller cannot tell them apart.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        Alert(
            description = stringResource(R.string.camai_upsell_mic_permission_denied),
            primaryButtonText = stringResource(R.string.okay),
            onPrimaryClick = onDismiss,
            secondaryButtonText = stringResource(R.string.dialog_button_android_app_settings),
            onSecondaryClick = onSettingsClick,
        )
    }
}

/**
 * Preview callbacks are no-ops, so the buttons do nothing here.
 */
@Preview
@Composable
fun MicPermissionRationaleDialogPreview() {
    MicPermissionRationaleDialog(onAccept = {}, onDecline = {})
}

@Preview
@Composable
fun MicPermissionDeniedDialogPreview() {
    MicPermissionDeniedDialog(onDismiss = {}, onSettingsClick = {})
}
