/*
 * Draws a tappable course card: a full-width cover image with a level badge in its top-right
 * corner, then a bold title and a subtitle row ending in a chevron. Each parameter goes straight
 * into one child composable, so the card holds no state of its own. Taps go to onClick, which does
 * nothing by default. A preview at the end renders it with sample values.
 */
package com.quavavex.uicomponent.course

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.syntax.R
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The Card overload that takes onClick is experimental in Compose Material, so this opt-in is
 * needed for it to compile without warnings.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CourseRep(
    title: String,
    subtitle: String,
    level: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks its children, so the badge declared after the image is drawn on top
            // of it.
            Box(contentAlignment = Alignment.TopStart) {
                // The image is full width and fixed at 136dp tall. Crop fills that area and clips
                // any overflow. The black placeholder shows while loading, over a gray100
                // background.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Colors.gray100)
                        .height(136.dp),
                    placeholder = ColorPainter(Colors.black),
                    contentScale = ContentScale.Crop,
                )

                // align(TopEnd) overrides the Box's TopStart default for the badge only, and the
                // padding keeps it off the image edges.
                Badge(
                    text = level,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Spacing.spacing300),
                    style = Typography.Size000.allCaps(),
                    color = BadgeColor.Dark,
                )
            }

            // The inner padding frames the text, and spacedBy puts spacing200 between the title
            // and the subtitle row.
            Column(
                modifier = Modifier.padding(Spacing.spacing400),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Colors.black,
                    style = Typography.Size300.bold(),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    verticalAlignment = Alignment.Top,
                ) {
                    // With weight(1f), the subtitle takes only the width left after the 16dp icon
                    // and the spacing. A long subtitle therefore wraps instead of pushing the
                    // chevron out of the row.
                    Text(
                        text = subtitle,
                        modifier = Modifier.weight(1f),
                        color = Colors.gray700,
                        style = Typography.Size200.regular(),
                    )

                    // A null contentDescription marks the chevron as decorative for accessibility
                    // services.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Colors.black,
                    )
                }
            }
        }
    }
}

/**
 * Uses fixed sample strings, with modifier and onClick left at their defaults.
 */
@Preview
@Composable
private fun CourseRepPreview() {
    CourseRep(
        title = "title",
        subtitle = "subtitle",
        level = "level",
        imageUrl = "https://www.google.com",
    )
}
