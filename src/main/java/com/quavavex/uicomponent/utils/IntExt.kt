/*
 * Converts sizes between dp and pixels.
 */
package com.quavavex.uicomponent.utils

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Uses the system display density, not the composition's; 10 at density 2.75 truncates to 27.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@Composable
fun pxToDp(px: Float): Dp {
    return LocalDensity.current.run { px.toDp() }
}
