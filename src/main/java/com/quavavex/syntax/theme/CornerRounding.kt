package com.quavavex.syntax.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared corner radii; radius_pill exceeds usual component sizes so shapes round completely.
 */
object CornerRounding {

    /**
     * x large, 32dp
     */
    val radius_x_large: Dp = 32.dp

    /**
     * large, 16dp
     */
    val radius_large: Dp = 16.dp

    /**
     * medium, 12dp
     */
    val radius_medium: Dp = 12.dp

    /**
     * small, 8dp
     */
    val radius_small: Dp = 8.dp

    /**
     * pill, 1000dp
     */
    val radius_pill: Dp = 1000.dp

    /**
     * tiny, 4dp
     */
    val radius_tiny: Dp = 4.dp

    /**
     * Buttons, fields and other controls, 12dp
     */
    val radius_interactive: Dp = radius_medium
}
