package com.quavavex.uicomponent.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [onChange] with whether the soft keyboard is open, on every layout of the window while
 * this is in the composition.
 */
@Composable
fun OnKeyboardIsOpenDisposableEffect(onChange: (Boolean) -> Unit) {
    val view = LocalView.current
    val currentOnChange by rememberUpdatedState(onChange)
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val isOpen = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            currentOnChange(isOpen)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
