/*
 * Shows an alert dialog with no buttons that tells the user the classroom is paused, with its
 * title and body taken from string resources, plus a preview that renders it with a no-op dismiss
 * handler.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

@Composable
fun PausedModal(onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {},
        title = { Text(stringResource(id = com.quavavex.classroom.R.string.classroom_paused_modal_title)) },
        text = { Text(stringResource(id = com.quavavex.classroom.R.string.classroom_paused_modal_text)) },
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.white,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    )
}

@Preview
@Composable
fun PausedModalPreview() {
    PausedModal(onDismissRequest = {})
}
