/*
 * Renders a tappable card with a colored 88dp square holding a vector icon on the left, then a
 * title, an optional subtitle and a right-pointing chevron. The click handler is set on the Card
 * itself, so a tap anywhere on the card calls onClick. The two previews show the card with a long,
 * wrapping title and with a subtitle.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The opt-in is needed for the Material Card overload that takes onClick. The icon parameter is a
 * drawable resource id that vectorResource loads, so it has to refer to a vector drawable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopActionCard(
    title: String,
    subtitle: String? = null,
    icon: Int,
    color: Color,
    modifier: Modifier = Modifier,
    description: String? = null,
    onClick: () -> Unit = {},
) {
    // height(IntrinsicSize.Min) makes the card as tall as the minimum intrinsic height of its
    // content, so the icon box and the text area are laid out against one shared height.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background comes before size, so the color fills exactly the 88dp square behind
            // the centered 32dp icon.
            Box(
                modifier = Modifier
                    .background(color)
                    .size(88.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The description is only used for accessibility on the icon.
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = description,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width is left after the chevron and
                // the spacedBy gap. A long title then wraps instead of pushing the chevron out of
                // the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = Typography.Size200.semiBold(),
                    )
                    // When subtitle is null, no second Text is emitted and the column holds only
                    // the title.
                    subtitle?.let {
                        Text(
                            text = it,
                            color = Colors.gray700,
                            style = Typography.Size200.regular(),
                        )
                    }
                }
                // The chevron comes from the shared syntax module's drawables and has a null
                // contentDescription, so accessibility services treat it as decorative. Its black
                // tint is set explicitly.
                androidx.compose.material3.Icon(
                    imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Colors.black,
                )
            }
        }
    }
}

@Preview
@Composable
private fun TopActionCardPreview() {
    Column(modifier = Modifier.padding(Spacing.spacing400)) {
        // The repeated title is long enough to check wrapping next to the weighted column and the
        // fixed chevron.
        TopActionCard(
            title = "Schedule a lessonSchedule a lessonSchedule a lessonSchedule a lessonSchedule a lesson",
            icon = R.drawable.ic_nav_schedule,
            color = Colors.tan,
        )
    }
}

@Preview
@Composable
private fun TopActionCardWithSubtitlePreview() {
    Column(modifier = Modifier.padding(Spacing.spacing400)) {
        // This call passes a subtitle, so the gray second line appears under the title.
        TopActionCard(
            title = "Schedule lessons",
            subtitle = "We recommend 3 lessons a week",
            icon = R.drawable.ic_nav_schedule,
            color = Colors.tan,
        )
    }
}
