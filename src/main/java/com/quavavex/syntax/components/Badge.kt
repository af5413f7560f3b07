/*
 * Draws a short text label centered on a rounded, color-filled box, and lays out one such label
 * per color in a scrolling column for preview. The fill and text colors both come from the single
 * color argument.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun Badge(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = Typography.Size000.allCaps(),
    color: BadgeColor = BadgeColor.Light,
) {
    // A single shape feeds both background and clip, so the fill and the clipped bounds have
    // identical corners.
    val shape = RoundedCornerShape(CornerRounding.radius_small)
    // The background draws with the shape itself before clip runs, so the fill is rounded either
    // way; clip then keeps the text inside those corners.
    Box(
        modifier = modifier
            .background(color.fillColor, shape)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        // Padding sits on the Text, so the box wraps to the text plus spacing200 on each side and
        // spacing100 above and below.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = Spacing.spacing200,
                vertical = Spacing.spacing100,
            ),
            color = color.textColor,
            style = style,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows eleven BadgeColor values, 8 dp apart, each using the default text style.
 */
@Composable
fun SyntaxBadgePreview() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Badge(text = "badge", color = BadgeColor.Sky)
        Badge(text = "badge", color = BadgeColor.Success)
        Badge(text = "badge", color = BadgeColor.Destructive)
        Badge(text = "badge", color = BadgeColor.Orange)
        Badge(text = "badge", color = BadgeColor.Tan)
        Badge(text = "badge", color = BadgeColor.Light)
        Badge(text = "badge", color = BadgeColor.Lilac)
        Badge(text = "badge", color = BadgeColor.Thistle)
        Badge(text = "badge", color = BadgeColor.Pink)
        Badge(text = "badge", color = BadgeColor.Dark)
        Badge(text = "badge", color = BadgeColor.Yellow)
    }
}
