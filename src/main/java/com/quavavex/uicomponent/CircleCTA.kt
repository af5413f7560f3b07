/*
 * Draws a round clickable surface with the icon centered in it; its size comes from the caller's
 * modifier, or else from the icon itself.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

/**
 * A round call-to-action button showing [icon] in its center.
 */
@Composable
fun CircleCTA(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.black,
    icon: @Composable () -> Unit,
) {
    // Clipping comes before the background and the click, so both the fill and the press ripple
    // stay inside the circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        icon()
    }
}
