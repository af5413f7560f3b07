/*
 * Draws a flat card for a plan trial: a title, a segmented plan bar with an optional extra-minutes
 * badge beside it, then the info text, an optional sub-text and an info icon. It keeps no state;
 * everything shown comes from the parameters. Taps on the card body and on the icon button both
 * call onInfoClick, while the badge has its own clickable for onExtraMinutesClick. A preview
 * renders it with sample values.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.PlanBar
import com.quavavex.uicomponent.PlanBarItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The callbacks default to no-ops, so callers may leave out either handler; color sets the card
 * background and defaults to gray100.
 */
@Composable
fun TrialProgress(
    planTitleText: String,
    planInfoText: String,
    planSubText: String?,
    extraMinutes: Int,
    planBarItems: ImmutableList<PlanBarItem>,
    modifier: Modifier = Modifier,
    color: Color = Colors.gray100,
    onInfoClick: () -> Unit = {},
    onExtraMinutesClick: () -> Unit = {},
) {
    // Passing onClick makes the whole card surface clickable. With zero elevation there is no
    // shadow, so only the background colour sets it apart.
    Card(
        onClick = onInfoClick,
        modifier = modifier,
        backgroundColor = color,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            Text(
                text = planTitleText,
                color = Colors.black,
                style = Typography.Size300.regular(),
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                // weight(1f) gives the bar all the row width the badge leaves over, or the full
                // row when no badge is shown.
                PlanBar(
                    modifier = Modifier.weight(1f),
                    items = planBarItems,
                )

                // The badge appears only for a positive count, so zero or negative hides it. With
                // extraMinutes = 30, the plus_extra_minutes string is formatted with 30.
                if (extraMinutes > 0) {
                    Badge(
                        modifier = Modifier
                            .height(Spacing.spacing600)
                            .clip(RoundedCornerShape(CornerRounding.radius_small))
                            .clickable { onExtraMinutesClick() },
                        text = stringResource(com.quavavex.common.R.string.plus_extra_minutes, extraMinutes),
                        style = Typography.Size000.semiBold(),
                        color = BadgeColor.Light,
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = planInfoText,
                        color = Colors.black,
                        style = Typography.Size200.regular(),
                    )
                    // A null sub-text adds no child, so spacedBy adds no gap under the info text.
                    if (planSubText != null) {
                        Text(
                            text = planSubText,
                            color = Colors.black,
                            style = Typography.Size100.regular(),
                        )
                    }
                }
                // The icon reports the same onInfoClick event as the card itself.
                IconButton(
                    onClick = onInfoClick,
                    modifier = Modifier.size(SIZE_INFO_ICON.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.plan_info),
                        contentDescription = "",
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun TrialProgressPreview() {
    TrialProgress(
        planTitleText = "Trial Progress",
        planInfoText = "You have 3 days left in your trial",
        planSubText = "Your trial ends on 12/31/2021",
        extraMinutes = 30,
        planBarItems = persistentListOf(
            PlanBarItem(Colors.red, 0.5f),
            PlanBarItem(Colors.tan, 0.5f),
            PlanBarItem(Colors.gray200, 1f),
        ),
    )
}

/**
 * Side length of the info icon button, converted to dp where it is used.
 */
private const val SIZE_INFO_ICON = 32
