/*
 * Shows a logout confirmation modal and passes its confirm, cancel and dismiss actions to the
 * caller's callbacks, each wrapped by loggedOnClick with a tag for that outcome.
 */
package com.quavavex.featuredump.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.syntax.components.Modal
import com.quavavex.syntax.util.DevicePreview

@Composable
fun LogoutDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // Dismissing the modal is logged and handled the same way as pressing cancel, while the close
    // action does nothing. The title and the confirm button share one string.
    Modal(
        titleText = stringResource(com.quavavex.common.R.string.action_of_logging_out),
        bodyText = stringResource(com.quavavex.common.R.string.logout_check),
        primaryButtonText = stringResource(com.quavavex.common.R.string.action_of_logging_out),
        secondaryButtonText = stringResource(com.quavavex.common.R.string.cancel),
        onPrimaryClick = loggedOnClick(LoggingTags.LOGOUT_DIALOG_CONFIRMED, onClick = onConfirm),
        onSecondaryClick = loggedOnClick(LoggingTags.LOGOUT_DIALOG_CANCELLED, onClick = onCancel),
        onDismissRequest = loggedOnClick(LoggingTags.LOGOUT_DIALOG_CANCELLED, onClick = onCancel),
        onClose = {}
    )
}

@DevicePreview
@Composable
fun LogoutDialogPreview() {
    LogoutDialog()
}
