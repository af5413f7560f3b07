/*
 * Fixed avatar diameters, each paired with a smaller indicator size; the three largest steps share
 * one 16 dp indicator.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class AvatarSize(val size: Dp, val indicatorSize: Dp) {
    data object XSmall : AvatarSize(24.dp, 8.dp)
    data object Small : AvatarSize(32.dp, 12.dp)
    data object Medium : AvatarSize(48.dp, 16.dp)
    data object Large : AvatarSize(64.dp, 16.dp)
    data object XLarge : AvatarSize(80.dp, 16.dp)
}
