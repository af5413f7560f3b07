package com.quavavex.syntax.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow depths.
 */
object Elevations {
    /**
     * Cards and bubbles that sit just above the page.
     */
    val elevation_100: Dp = 2.dp
}
