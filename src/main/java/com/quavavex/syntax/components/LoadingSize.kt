/*
 * Fixes the three spinner sizes, each pairing a diameter with a stroke width.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sealed, so callers can pick only these objects.
 */
sealed class LoadingSize(val size: Dp, val strokeWidth: Dp) {
    data object Large : LoadingSize(size = 32.dp, strokeWidth = 3.dp)
    data object Medium : LoadingSize(size = 24.dp, strokeWidth = 2.5.dp)
    data object Small : LoadingSize(size = 20.dp, strokeWidth = 2.dp)
}
