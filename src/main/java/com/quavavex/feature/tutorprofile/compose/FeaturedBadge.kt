/*
 * Renders a badge as a centred column: an icon loaded from a URL and tinted with the tier's
 * colour, then an optional compliment line and an optional tier label. Extension functions on the
 * badge data supply the tier colour and the label's string id, and each text row is skipped when
 * its value is null. A preview shows a bronze badge with a compliment.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.badge.BadgeViewData
import com.quavavex.uicomponent.badge.getTierColor
import com.quavavex.uicomponent.badge.getTierText

@Composable
fun BadgeView(
    badgeViewData: BadgeViewData,
    modifier: Modifier = Modifier,
) {
    // Computed once per composition and used as the tint for both the placeholder and the loaded
    // image.
    val badgeTintColor = badgeViewData.getTierColor()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 250.dp size includes the padding, so the icon is drawn smaller by spacing400 on each
        // side; the placeholder shows until the URL loads.
        AsyncImage(
            model = badgeViewData.iconUrl,
            placeholder = painterResource(id = R.drawable.badge_default_circular_layer),
            contentDescription = null,
            modifier = Modifier
                .size(250.dp)
                .padding(Spacing.spacing400),
            colorFilter = ColorFilter.tint(badgeTintColor),
        )
        // The compliment keeps the default text colour, while the tier label below is set to
        // black.
        badgeViewData.compliment?.let {
            Text(it, style = Typography.Size200.regular())
        }
        // getTierText yields a string resource id, or null to hide the label.
        badgeViewData.getTierText()?.let {
            Text(
                text = stringResource(id = it),
                style = Typography.Size200.regular(),
                color = Colors.black,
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
            iconUrl = "https://www.example.com/image.jpg",
        ),
    )
}
