/*
 * Renders one tappable settings row from a SettingsUiItem. An optional localized label with an
 * optional count badge fills the free width, and a fixed chevron sits at the end. Tapping the row
 * calls the item's onClick, and a preview renders a sample row.
 */
package com.quavavex.featuredump.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun SettingsListItem(
    item: SettingsUiItem,
    modifier: Modifier = Modifier
) {
    // Clickable comes after padding, so the horizontal inset on each side is outside the touch
    // target. Vertical padding is zero here, so the row's height comes from the BadgedBox padding
    // inside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing400,
                vertical = 0.dp
            )
            .clickable { item.onClick() }
    ) {
        // The weight gives the label all the width left after the 16dp icon and the spacedBy gap,
        // which pushes the chevron to the end.
        Box(modifier = Modifier.weight(1f)) {
            // This vertical padding sits inside the clickable area, so it enlarges the tap target,
            // not just the spacing.
            BadgedBox(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing400),
                badge = {
                    // Only show the badge for positive counts
                    item.badge?.takeIf { it > 0 }?.let {
                        // For badge = 3 this draws "3". A null, 0 or negative value makes the
                        // lambda draw nothing.
                        Badge(
                            modifier = Modifier.padding(start = Spacing.spacing100)
                        ) {
                            Text(
                                text = it.toString(),
                                color = Colors.white,
                                style = Typography.Size100.regular()
                            )
                        }
                    }
                }
            ) {
                // If textRes is null the box is empty, but the padding still keeps the row at full
                // height.
                item.textRes?.let {
                    Text(
                        text = stringResource(it),
                        color = Colors.black,
                        style = Typography.Size200.regular()
                    )
                }
            }
        }
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            tint = Colors.black,
            modifier = Modifier.size(16.dp),
            contentDescription = null
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SettingsListItemPreview() {
    Column {
        SettingsListItem(
            item = SettingsUiItem(
                "Hello",
                badge = 1
            )
        )
    }
}
