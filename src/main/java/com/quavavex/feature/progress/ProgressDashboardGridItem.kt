/*
 * Renders one progress-dashboard tile as a rounded white card. The tile has an icon slot at the
 * top, a single-line primary value, and a description row that ends in a chevron. The caller's
 * modifier sets the card's size, and weighted spacers share out whatever height is left between
 * the icon slot and the value.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.WidthSpacer

@Composable
internal fun ProgressDashboardGridItem(
    primaryText: String,
    descriptionText: String,
    modifier: Modifier = Modifier,
    primaryTextIcon: @Composable () -> Unit = {},
) {
    // The caller's modifier is applied to the Card only. The inner Column builds its own modifier,
    // so it fills just the space its content and weights claim.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Colors.white)
                .padding(vertical = Spacing.spacing400)
                .padding(
                    start = Spacing.spacing400,
                    end = Spacing.spacing200,
                ),
        ) {
            // The fixed 112x40 box reserves the same space whether or not an icon is supplied.
            // With the default empty lambda, the value still sits at the same height.
            Box(
                modifier = Modifier.size(width = 112.dp, height = 40.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                primaryTextIcon()
            }
            // This spacer and the one below split the leftover height 4:1. For example, 50dp of
            // slack gives 40dp above the value and 10dp below it. The weights only take effect
            // when the card has a bounded height.
            Spacer(modifier = Modifier.weight(4f))

            Text(
                text = primaryText,
                style = Typography.Size500.regular(),
                maxLines = 1,
            )

            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Weight 1f gives the text whatever width the spacer and the 16dp chevron leave.
                // Long descriptions therefore wrap and end in an ellipsis after three lines
                // instead of pushing the chevron off the tile.
                Text(
                    text = descriptionText,
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textSecondary,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                WidthSpacer(Spacing.spacing100)
                // A null contentDescription makes accessibility services skip the chevron.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Colors.black,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ProgressDashboardGridItemPreview() {
    // The fixed 160x158 size and the long description show the three-line ellipsis, and the empty
    // icon lambda shows the reserved slot.
    ProgressDashboardGridItem(
        primaryText = "150",
        descriptionText = "Average words per lesson per lesson per lesson per lesson per lesson per lesson",
        modifier = Modifier.size(width = 160.dp, height = 158.dp),
        primaryTextIcon = {
        },
    )
}
