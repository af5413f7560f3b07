/*
 * Draws one bullet row: a 16dp vector icon tinted black, then black text, separated by a theme
 * spacing. Top alignment keeps the icon level with the first line of the text when the text wraps.
 * A preview shows it on a white background.
 */
package com.quavavex.feature.home.bullet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * The modifier is applied only to the outer Row. A null iconContentDescription marks the icon as
 * decorative for accessibility services.
 */
@Composable
fun Bullet(
    text: String,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_green_check,
    iconContentDescription: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.Top,
    ) {
        // The black tint replaces the drawable's own colors, so the default check icon also
        // renders black.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(16.dp),
            tint = Colors.black,
        )
        // weight(1f) gives the text all the width left after the icon and spacing, so long text
        // wraps instead of squeezing the icon.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Colors.black,
            style = Typography.Size200.regular(),
        )
    }
}

@Preview
@Composable
private fun BulletPreview() {
    Bullet(text = "Try a few tutors to find the best ones for you", modifier = Modifier.background(Colors.white))
}
