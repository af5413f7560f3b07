/*
 * Draws one tappable discovery entry as an outlined, rounded card: the item's icon on the left,
 * its subtitle and title stacked in the middle, and a chevron on the right. Tapping anywhere on
 * the card passes the same DiscoveryItem back through the action callback, so one handler can
 * serve many cards. A preview renders the LOTTERY entry.
 */
package com.quavavex.settings.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OutlinedBox

@Composable
fun DiscoveryItemCard(
    discoveryItem: DiscoveryItem,
    modifier: Modifier = Modifier,
    action: (discoveryItem: DiscoveryItem) -> Unit,
) {
    // The caller's modifier is applied before clickable, so the whole bordered box, padding
    // included, is the touch target.
    OutlinedBox(
        modifier
            .clickable { action(discoveryItem) }
            .fillMaxWidth()
            .wrapContentHeight(),
        borderColor = Colors.white,
        cornerRadius = 24.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is drawn at its own size with no content description; the row's Top
            // alignment pins it to the top edge.
            Image(
                painter = painterResource(discoveryItem.iconRes),
                contentDescription = null,
            )
            // weight(1f) gives the text column whatever width is left after both images are
            // measured, which keeps the chevron at the right edge; it centers vertically,
            // overriding the row's Top.
            Column(
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = Spacing.spacing400),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle sits above the title; both are cut to one line with an ellipsis, so
                // long strings never make the card taller.
                Text(
                    stringResource(discoveryItem.subTitle),
                    modifier = Modifier.wrapContentHeight(),
                    color = Colors.gray700,
                    style = Typography.Size100.regular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    stringResource(discoveryItem.title),
                    modifier = Modifier.wrapContentHeight(),
                    style = Typography.Size300.bold(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The tint recolors the chevron to gray700 whatever colors the drawable holds.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(Colors.gray700),
            )
        }
    }
}

@SingleRunPreview
@Composable
fun DiscoveryItemCardPreview() {
    // The empty lambda makes taps do nothing in the preview.
    DiscoveryItemCard(DiscoveryItem.LOTTERY, Modifier) {}
}
