package com.quavavex.uicomponent.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of [QuavavexTheme], smallest first.
 */
data class QuavavexSpacing(
    val small50: Dp = 4.dp,
    val small100: Dp = 8.dp,
    val small150: Dp = 12.dp,
    val regular100: Dp = 16.dp,
    val regular125: Dp = 20.dp,
    val regular150: Dp = 24.dp,
    val regular200: Dp = 32.dp,
    val large100: Dp = 40.dp,
    val large125: Dp = 48.dp,
)
