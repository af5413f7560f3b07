/*
 * Draws a filled, rounded, outlined container: one shape drives the clip, the fill and the border,
 * padding is applied last, and the content goes to a plain Box.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

/**
 * A box with a 1dp outline in [borderColor] and rounded corners, filled with [backgroundColor]; [contentPadding] inside the outline.
 */
@Composable
fun OutlinedBox(
    modifier: Modifier = Modifier,
    borderColor: Color = Colors.gray200,
    backgroundColor: Color = Colors.white,
    cornerRadius: Dp = CornerRounding.radius_small,
    contentPadding: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // One shape is shared so that the corners of the clip, the fill and the border match.
    val shape = RoundedCornerShape(cornerRadius)
    // Order matters here: clipping first hides content drawn past the corners, and padding after
    // the border insets the content from the outline rather than moving the outline in from the
    // bounds.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .padding(contentPadding),
        content = content,
    )
}
