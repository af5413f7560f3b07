/*
 * Shows one toast at a time through Material's SnackbarHost. ToastScaffold hands the state's
 * message, action text and duration to a SnackbarHostState, then draws its own Toast row in the
 * host's slot, styled by ToastSize and ToastType. An action tap resolves the snackbar, and the
 * scaffold then calls actionOnClick.
 */
package com.quavavex.syntax.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Each size sets the inner padding, the icon's edge length and the message style. The action keeps
 * its own semibold style.
 */
enum class ToastSize(val padding: Dp, val iconSize: Dp, val textStyle: TextStyle) {
    MEDIUM(padding = Spacing.spacing400, iconSize = 20.dp, textStyle = Typography.Size200.regular()),
}

enum class ToastType(val backgroundColor: Color, val contentColor: Color) {
    DESTRUCTIVE(backgroundColor = Colors.destructive100, contentColor = Colors.destructive700),
}

/**
 * A message for [ToastScaffold] to show, with an optional icon before it and an optional action
 * after it.
 */
data class ToastState(
    val message: String,
    @DrawableRes val icon: Int?,
    val actionText: String?,
    val actionOnClick: () -> Unit,
    val size: ToastSize,
    val type: ToastType,
    val duration: SnackbarDuration,
)

/**
 * Draws content and shows toastState over its bottom edge for the state's duration. A new state
 * replaces the toast on screen and a null one removes it; tapping the action calls actionOnClick.
 */
@Composable
fun ToastScaffold(
    modifier: Modifier = Modifier,
    toastState: ToastState? = null,
    content: @Composable () -> Unit,
) {
    /**
     * Remembered so that the same host state, and the snackbar it holds, lasts across
     * recompositions.
     */
    val hostState = remember { SnackbarHostState() }
    /**
     * Keyed on toastState. A new state cancels the running effect and the suspended showSnackbar
     * with it, which clears the old toast before the new one shows. With a null state, nothing new
     * is shown.
     */
    LaunchedEffect(toastState) {
        if (toastState != null) {
            // Suspends until the duration ends, the snackbar is dismissed or its action is
            // performed.
            val result = hostState.showSnackbar(toastState.message, toastState.actionText, toastState.duration)
            // A timeout or dismissal returns Dismissed, so actionOnClick runs only after a tap.
            if (result == SnackbarResult.ActionPerformed) {
                toastState.actionOnClick()
            }
        }
    }
    Box(modifier = modifier) {
        content()
        // The host's data is used only for performAction. The drawn text comes from toastState as
        // read when the slot composes.
        SnackbarHost(hostState = hostState, modifier = Modifier.align(Alignment.BottomCenter)) { data ->
            if (toastState != null) {
                Toast(
                    state = toastState,
                    onActionClick = { data.performAction() },
                )
            }
        }
    }
}

@Composable
private fun Toast(
    state: ToastState,
    onActionClick: () -> Unit,
) {
    val size = state.size
    val color = state.type.contentColor
    // The outer padding insets the rounded background from the screen edges, and size.padding
    // spaces the content inside it, because modifiers apply in order.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing400)
            .background(state.type.backgroundColor, RoundedCornerShape(CornerRounding.radius_medium))
            .padding(size.padding),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        state.icon?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = color,
            )
        }
        // weight(1f) gives the message the width left after the icon and the action, so a long
        // message wraps instead of pushing the action off the row.
        Text(text = state.message, modifier = Modifier.weight(1f), color = color, style = size.textStyle)
        state.actionText?.let { actionText ->
            Text(
                text = actionText,
                modifier = Modifier.clickable(onClick = onActionClick),
                color = color,
                style = Typography.Size200.semiBold(),
            )
        }
    }
}
