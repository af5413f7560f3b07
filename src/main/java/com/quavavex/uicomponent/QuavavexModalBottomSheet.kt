/*
 * Shows a Material 3 modal bottom sheet and dismisses it in two phases, so the caller controls
 * when it closes. A dismiss gesture only calls onDismissRequest. The caller then sets
 * dismissRequested, and the effect animates the sheet out before calling onDismissed, where the
 * caller should clear visible. The preview wires this cycle to local state.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuavavexModalBottomSheet(
    visible: Boolean,
    dismissRequested: Boolean,
    onDismissRequest: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Colors.gray100,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    sheetContent: @Composable () -> Unit
) {
    // The sheet opens fully with no half-height stop. The state is remembered outside the if, so
    // it persists while visible toggles.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Setting visible to false removes the sheet at once with no exit animation, so callers should
    // go through dismissRequested first.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(CornerRounding.radius_medium),
            containerColor = containerColor,
            dragHandle = dragHandle,
        ) {
            sheetContent()
        }
    }

    // Animate the sheet out, then report the dismissal once it is no longer visible
    LaunchedEffect(dismissRequested) {
        // The effect restarts when the key changes, and false does nothing, so the flag must
        // return to false before another dismissal can fire.
        if (dismissRequested) {
            launch { sheetState.hide() }.invokeOnCompletion {
                // The completion handler also runs if the hide is cancelled, so this check skips
                // onDismissed when the sheet is still showing.
                if (!sheetState.isVisible) {
                    onDismissed()
                }
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun QuavavexModalBottomSheetPreview() {
    var visible by remember { mutableStateOf(false) }
    var dismissRequested by remember { mutableStateOf(false) }

    val onDismissRequest = { dismissRequested = true }
    // Clearing both flags lets the next open start fresh and lets a later dismissal trigger the
    // effect again.
    val onDismissed = {
        dismissRequested = false
        visible = false
    }

    Column {
        Button("Show bottom sheet", onClick = { visible = true })

        QuavavexModalBottomSheet(
            visible = visible,
            dismissRequested = dismissRequested,
            onDismissRequest = onDismissRequest,
            onDismissed = onDismissed,
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The button uses the same request path as a swipe or scrim tap, so it gets the
                // same animated close.
                Button("Hide me", onClick = { onDismissRequest() })
            }
        }
    }
}
