/*
 * Holds one shared composable lambda that draws the Material3 bottom sheet's default drag handle.
 * It is created once and reused wherever it is passed.
 */
package com.quavavex.uicomponent

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$QuavavexModalBottomSheetKt` {
    internal val `lambda$_1108527318`: @Composable
    () -> Unit = @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable") @androidx.compose.runtime.Composable {
        BottomSheetDefaults.DragHandle()
    }
}
