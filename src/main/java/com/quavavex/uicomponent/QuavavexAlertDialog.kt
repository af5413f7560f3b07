/*
 * Shows a Material alert dialog whose only body text is the message, placed in the title slot,
 * with a tappable positive label and an optional negative label. Both labels are plain text made
 * clickable, and each defaults to gray700 when no colour is given.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

/**
 * The IDE can offer to swap calls for Alert, but this function still renders and works as before.
 */
@Deprecated(
    message = "This function is deprecated. QuavavexAlertDialog has been moved to Syntax module.",
    replaceWith = ReplaceWith("com.quavavex.syntax.components.Alert")
)
@Composable
fun QuavavexAlertDialog(
    message: String,
    positiveString: String,
    onDismiss: () -> Unit,
    negativeString: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    positiveColor: Color? = null,
    negativeColor: Color? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A tap runs onPositiveClick only and never calls onDismiss, so the caller must
                // hide the dialog itself. With a null callback, the label still takes taps but
                // does nothing.
                QuavavexText(
                    text = positiveString,
                    style = body200TextStyle(),
                    modifier = Modifier
                        .clickable { onPositiveClick?.invoke() }
                        .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing400),
                    color = positiveColor ?: Colors.gray700
                )

                // This trailing gap follows the positive label inside its Row.
                Spacer(modifier = Modifier.width(Spacing.spacing200))
            }

        },
        dismissButton = {
            if (negativeString != null) {
                // Drawn only when negativeString is non-null. Otherwise negativeColor and
                // onNegativeClick are ignored and the dialog has just the positive label.
                QuavavexText(
                    text = negativeString,
                    style = body200TextStyle(),
                    modifier = Modifier
                        .clickable { onNegativeClick?.invoke() }
                        .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing400),
                    color = negativeColor ?: Colors.gray700
                )
            }
        },
        title = {
            QuavavexText(
                text = message,
                style = body100TextStyle(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing300)
            )
        }
    )
}

@Preview
@Composable
fun QuavavexAlertDialogPreview() {
    // No click callbacks are passed, so both labels do nothing when tapped in the preview.
    QuavavexAlertDialog(
        message = "Some descriptions",
        positiveString = "Positive",
        negativeString = "Negative",
        onDismiss = { }
    )
}
