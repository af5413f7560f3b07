/*
 * Draws a bordered white card with a title line above a score line, with an optional icon to their
 * left. The caller passes display strings, not numbers, and can restyle both lines. The preview
 * renders the card with and without an icon.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The color parameter tints only the title; the score text always uses Colors.gray900, so callers
 * cannot recolor it here.
 */
@Composable
fun StatCard(
    title: String,
    score: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.gray800,
    titleStyle: TextStyle = Typography.Size100.regular(),
    scoreStyle: TextStyle = Typography.Size300.semiBold(),
    @DrawableRes iconRes: Int? = null,
    iconDescription: String? = null,
) {
    // IntrinsicSize.Max sizes the card to its widest content instead of filling the parent. It is
    // chained after the caller's modifier, so the two combine rather than replace each other.
    Card(
        modifier = modifier.width(IntrinsicSize.Max),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors =
            CardDefaults.cardColors(
                containerColor = Colors.white,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        border =
            BorderStroke(
                width = 1.dp,
                color = Colors.gray370,
            ),
    ) {
        // spacedBy puts the gap only between children, so with no icon the Column sits flush
        // against the padding.
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With iconRes null, no Icon is emitted and iconDescription is ignored. A null
            // description with an icon leaves the icon without a spoken label.
            if (iconRes != null) {
                // vectorResource expects a vector drawable resource. The icon is always 32dp and
                // tinted black, whatever color is passed.
                Icon(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = iconDescription,
                    modifier = Modifier.size(32.dp),
                    tint = Colors.black,
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = color,
                    style = titleStyle,
                )
                Text(
                    text = score,
                    color = Colors.gray900,
                    style = scoreStyle,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StatCardPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
        // Both calls use the same text, so the only difference between the two rendered cards is
        // the icon.
        StatCard(
            title = "Words spoken",
            score = "07",
            iconRes = R.drawable.ic_volume_up,
        )
        StatCard(
            title = "Words spoken",
            score = "07",
        )
    }
}
