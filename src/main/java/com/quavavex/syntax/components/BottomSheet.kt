/*
 * Composable bottom sheet that shows caller content in a full-width Card inside a Dialog whose
 * window is pinned to the bottom of the screen. The dialog's dismiss request goes straight to
 * onDismiss, so the caller owns the visibility state.
 */
package com.quavavex.syntax.components

import android.view.Gravity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.quavavex.syntax.theme.CornerRounding
import timber.log.Timber

@Composable
fun BottomSheet(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        backgroundColor: Color = MaterialTheme.colors.surface,
        bottomSheetContent: @Composable () -> Unit
) {
    Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        (LocalView.current.parent as? DialogWindowProvider)?.window?.setGravity(Gravity.BOTTOM)
                ?: run {
            // Reached when the parent view isn't a DialogWindowProvider. The sheet then keeps the
            // dialog's default placement instead of sitting at the bottom.
            Timber.e("Failed to cast parent view as DialogWindowProvider")
        }

        // Only the top corners are rounded, so the flat bottom edge sits flush with the bottom of
        // the screen.
        Card(
                modifier = modifier.fillMaxWidth(),
                shape =
                        RoundedCornerShape(
                                topStart = CornerRounding.radius_large,
                                topEnd = CornerRounding.radius_large,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                        ),
                backgroundColor = backgroundColor,
        ) { bottomSheetContent() }
    }
}
