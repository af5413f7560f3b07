package com.quavavex.syntax.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale on a 4dp grid: spacing100 is 4dp and each step up to spacing600 adds 4dp; from
 * there the steps widen (32, 40, 48, 64 and 80dp).
 */
object Spacing {
    val spacing50: Dp = 2.dp
    val spacing100: Dp = 4.dp
    val spacing200: Dp = 8.dp
    val spacing300: Dp = 12.dp
    val spacing400: Dp = 16.dp
    val spacing500: Dp = 20.dp
    val spacing600: Dp = 24.dp
    val spacing700: Dp = 32.dp
    val spacing800: Dp = 40.dp
    val spacing900: Dp = 48.dp
    val spacing1000: Dp = 64.dp
    val spacing1100: Dp = 80.dp
}
