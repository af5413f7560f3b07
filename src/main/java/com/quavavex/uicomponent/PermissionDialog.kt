/*
 * Shows a Material 3 alert dialog with a message and a single tertiary "okay" button. The button
 * calls onConfirm, and a back press or outside tap calls onDismiss. The dialog stays on screen
 * while it is composed, so the caller must stop composing it from these callbacks to hide it.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

@Composable
fun PermissionDialog(
    text: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    val shape = RoundedCornerShape(CornerRounding.radius_medium)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                text = stringResource(id = com.quavavex.common.R.string.okay),
                color = ButtonColor.Tertiary,
                onClick = onConfirm,
            )
        },
        modifier = modifier,
        text = {
            Text(
                text = text,
                style = Typography.Size200.regular(),
            )
        },
        shape = shape,
    )
}

@Preview
@Composable
private fun PermissionDialogPreview() {
    PermissionDialog("permission needed")
}
