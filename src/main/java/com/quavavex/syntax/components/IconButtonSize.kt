/*
 * Size presets for a square icon button, giving its outer size, the icon inside it and a badge
 * size.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class IconButtonSize(
    val size: Dp,
    val iconSize: Dp,
    val badgeSize: Dp,
) {
    /**
     * Icon is half the outer size except Small (20 of 32); each badge is about 29 percent of its
     * size (23.3 of 80).
     */
    data object ExtraLarge : IconButtonSize(size = 80.dp, iconSize = 40.dp, badgeSize = 23.3.dp)
    data object Large : IconButtonSize(size = 64.dp, iconSize = 32.dp, badgeSize = 18.6.dp)
    data object Medium : IconButtonSize(size = 48.dp, iconSize = 24.dp, badgeSize = 14.dp)
    data object Small : IconButtonSize(size = 32.dp, iconSize = 20.dp, badgeSize = 9.3.dp)
}
