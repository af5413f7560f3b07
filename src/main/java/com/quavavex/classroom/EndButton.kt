/*
 * Draws a round end-call button that asks for confirmation before the user leaves the classroom.
 * Pressing the button flips a remembered flag, and while that flag is set a light-themed alert
 * dialog is composed with Leave and Cancel actions. Only Leave calls onEndClick. Leave, Cancel and
 * an outside dismissal all clear the flag, so the dialog disappears on the next recomposition. The
 * icon and dialog texts are kept as top-level composable lambdas so they can be passed straight
 * into the button and dialog slots.
 */
package com.quavavex.classroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Fills the Button's RowScope content slot. The 24 dp icon plus 12 dp of horizontal padding on
 * each side adds up to exactly the 48 dp button width.
 */
internal val endCallButtonIcon: @Composable (RowScope.() -> Unit) =
    {
        Icon(
            painterResource(id = com.quavavex.uicomponent.R.drawable.ic_call_end),
            contentDescription = stringResource(id = com.quavavex.uicomponent.R.string.content_desc_end_call),
            modifier = Modifier.size(24.dp)
        )
    }

internal val exitClassroomTitle: (@Composable () -> Unit) =
    { Text(text = stringResource(com.quavavex.common.R.string.exit_classroom)) }

internal val exitClassroomDescription: (@Composable () -> Unit) =
    { Text(text = stringResource(com.quavavex.common.R.string.exit_classroom_description)) }

/**
 * Confirm label of the dialog, in black.
 */
internal val leaveButtonText: (@Composable (RowScope.() -> Unit)) =
    {
        Text(
            text = stringResource(com.quavavex.common.R.string.leave),
            color = Colors.black
        )
    }

/**
 * Dismiss label of the dialog, in gray870 so it reads as the weaker choice next to Leave.
 */
internal val cancelButtonText: (@Composable (RowScope.() -> Unit)) =
    {
        Text(
            text = stringResource(com.quavavex.common.R.string.cancel),
            color = Colors.gray870
        )
    }

@Composable
fun EndButton(
    modifier: Modifier = Modifier,
    onEndClick: () -> Unit,
) {
    // Kept with remember, so it survives recomposition but goes back to false whenever this
    // composable leaves the composition.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        // The modal is always drawn in the light theme.
        SyntaxTheme(darkTheme = false) {
            // Cancel and outside dismissal do the same thing here; only onConfirm also passes the
            // event up to the caller.
            LeaveClassroomModal(
                onDismiss = {
                    showDialog = false
                },
                onConfirm = {
                    showDialog = false
                    onEndClick()
                },
                onCancel = {
                    showDialog = false
                },
            )
        }
    }

    // The click flips the flag rather than setting it, so from the closed state it opens the
    // dialog.
    Button(
        onClick = {
            showDialog = !showDialog
        },
        modifier = modifier.size(48.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Colors.destructive300,
            contentColor = Colors.black,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = endCallButtonIcon,
    )
}

/**
 * Every callback defaults to a no-op, which lets the preview call it bare; with those defaults no
 * button closes the dialog.
 */
@Composable
private fun LeaveClassroomModal(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // onDismissRequest fires on a back press or a tap outside the dialog, not on either button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, content = leaveButtonText) },
        dismissButton = { TextButton(onClick = onCancel, content = cancelButtonText) },
        title = exitClassroomTitle,
        text = exitClassroomDescription,
    )
}

@Preview
@Composable
fun EndCallButtonPreview() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The callback only prints, so confirming in the preview has no other effect.
        EndButton(onEndClick = { println("End call confirmed...") })
    }
}

@Preview
@Composable
fun LeaveClassroomModalPreview() {
    LeaveClassroomModal()
}
