package com.quavavex.uicomponent.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The corner radii of [QuavavexTheme].
 */
data class QuavavexCorner(
    val small100: Dp = 4.dp,
    val small150: Dp = 6.dp,
    val regular100: Dp = 8.dp,
)
