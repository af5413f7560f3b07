/*
 * Renders a home-screen card that promotes group lessons, with a lilac "new" badge, the caller's
 * text and a forward-arrow button. The caller's click callback is wrapped once by the analytics
 * helper under the group upsell tag, and that wrapped handler serves both the card surface and the
 * button. The preview shows the card with sample text and an empty callback.
 */
package com.quavavex.feature.home.groupupsell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.home.LoggingTags
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

/**
 * The suppression covers the bare weight literal below.
 */
@Suppress("MagicNumber")
@Composable
public fun GroupUpsellCard(
    text: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The same logged click handles both the card and the arrow button.
    val loggedClick = loggedOnClick(LoggingTags.GROUPS_UPSELL_BUTTON, onClick = { onButtonClick() })
    // The caller's modifier comes first in the chain, with full width and click handling added
    // after it.
    HomeCard(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    onClick = { loggedClick() },
                ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_12),
            ) {
                // A weight of 1 gives the column all width left after the button and the 12
                // spacing, so long text wraps instead of pushing the button off the row.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // The badge label is a string resource; only the main text comes from the
                    // caller.
                    Badge(stringResource(R.string.new_badge), color = BadgeColor.Lilac)
                    Spacer(modifier = Modifier.height(Spacing.spacing_16))
                    Text(
                        text = text,
                        color = Colors.gray900,
                        style = Typography.Size300.bold(),
                    )
                }

                // In Compose the button's own click handler takes the tap, so a tap on the arrow
                // logs and calls back once rather than also firing the card's handler.
                IconButton(
                    iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Medium,
                    contentDescription = stringResource(R.string.group_upsell_button_description),
                    onClick = loggedClick,
                )
            }
        },
    )
}

@Preview
@Composable
fun GroupUpsellCardPreview() {
    // Preview relies on the default modifier.
    GroupUpsellCard(
        text = "Group lesson now available",
        onButtonClick = {},
    )
}
