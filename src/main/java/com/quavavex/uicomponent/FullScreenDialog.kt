/*
 * Shows caller content in a dialog that fills the whole window by default. The caller's modifier
 * goes to the inner surface, not to the dialog window.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun FullScreenDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    usePlatformDefaultWidth: Boolean = false,
    content: @Composable () -> Unit,
) {
    // With the default false, the platform width cap is lifted, and fillMaxSize below fills
    // the whole window.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = usePlatformDefaultWidth,
            ),
    ) {
        // The transparent surface adds no background, so content must draw its own.
        Surface(
            modifier = modifier.fillMaxSize(),
            color = Color.Transparent,
        ) {
            content()
        }
    }
}
