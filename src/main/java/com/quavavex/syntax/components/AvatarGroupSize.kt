package com.quavavex.syntax.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * overlap is the space between neighbouring avatars; it is negative, so each avatar covers the edge
 * of the one beside it, by about a quarter of its width.
 */
sealed class AvatarGroupSize(val overlap: Dp) {
    data object XSmall : AvatarGroupSize(overlap = (-6).dp)
    data object Small : AvatarGroupSize(overlap = (-8).dp)
    data object Medium : AvatarGroupSize(overlap = (-12).dp)
    data object Large : AvatarGroupSize(overlap = (-16).dp)
}
