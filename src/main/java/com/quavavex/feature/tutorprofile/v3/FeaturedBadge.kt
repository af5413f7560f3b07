/*
 * Draws an achievement badge: a tier-colored ring on a circular tier background, the badge icon
 * tinted in the tier color at its center, then an optional compliment and an optional uppercased
 * tier label stacked beneath. All tier colors and the label come from BadgeViewData helpers.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.badge.BadgeViewData
import com.quavavex.uicomponent.badge.getTierBackgroundColor
import com.quavavex.uicomponent.badge.getTierColor
import com.quavavex.uicomponent.badge.getTierText

@Composable
fun BadgeView(
    badgeViewData: BadgeViewData,
    modifier: Modifier = Modifier
) {
    // spacedBy adds gaps only between children that are emitted, so a missing compliment or tier
    // label leaves no empty space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle is 80 dp plus spacing200 padding on each side, since the Canvas is the
        // largest child and sets the Box size.
        Box(
            modifier = Modifier
                .background(
                    color = getTierBackgroundColor(badgeViewData),
                    shape = CircleShape
                )
                .padding(Spacing.spacing200),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier.size(80.dp),
                onDraw = remember(badgeViewData) {
                    {
                        // The default center and radius fill the 80 dp canvas; the 15-pixel stroke
                        // is centered on that edge, so half of it spills into the padding.
                        drawCircle(
                            color = badgeViewData.getTierColor(),
                            style = Stroke(
                                width = 15f
                            )
                        )
                    }
                }
            )
            // Placed at the center with its own align, overriding the Box's TopStart default.
            AsyncImage(
                model = badgeViewData.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(badgeViewData.getTierColor()),
            )
        }
        badgeViewData.compliment?.let { compliment ->
            Text(
                text = compliment,
                style = Typography.Size100.semiBold(),
            )
        }
        // getTierText yields a nullable string resource id; when it is null, no label is drawn.
        // uppercase() uses the invariant locale.
        badgeViewData.getTierText()?.let { tierText ->
            Text(
                text = stringResource(tierText).uppercase(),
                color = badgeViewData.getTierColor(),
                style = Typography.Size000.semiBold(),
            )
        }

    }
}

@PreviewWithBackground
@Composable
private fun PreviewBadgeView() {
    BadgeView(
        badgeViewData = BadgeViewData(
            compliment = "Compliment",
            tier = BadgeViewData.Tier.BRONZE,
            iconUrl = "https://www.example.com/image.jpg"
        )
    )
}
