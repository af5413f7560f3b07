/*
 * Renders a user's plan summary section: a gray, full-width column that shows either a 72dp
 * progress indicator while loading or a profile block with avatar, username, account text, two
 * side-by-side minute cards, a plan description and optional limit and reset lines.
 * UserPlanSummary takes all text as ready-made strings and only decides the layout and which
 * optional lines appear, handing each card to MinutesCard. The only interaction is a click
 * callback on the second card, supplied by the caller. The previews feed fixed sample strings that
 * cover the full layout and the cases where one optional group is missing.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.style.Typography
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.uicomponent.QuavavexProgressIndicator

/**
 * Holds no state of its own, so everything shown comes from parameters and only a recomposition
 * with new values changes it; callers must format numbers into strings beforehand.
 */
@Composable
fun UserPlanSummary(
    isLoading: Boolean,
    planMinutesLeft: String,
    anytimeMinutes: String,
    username: String,
    accountIdText: String,
    planDescription: String,
    modifier: Modifier = Modifier,
    dailyReset: String? = null,
    weeklyReset: String? = null,
    dailyMaximumMinutes: String? = null,
    userAvatarUrl: String? = null,
    onAnytimeMinutesClicked: () -> Unit = {},
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(color = Colors.color_base_gray_100)
            .padding(Spacing.spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While loading, none of the user fields are read, so callers can pass placeholder strings
        // during that phase.
        if (isLoading) {
            QuavavexProgressIndicator(
                size = 72.dp,
            )
        } else {
            Avatar(
                url = userAvatarUrl,
                size = AvatarSize.Large,
            )
            Spacer(Modifier.size(Spacing.spacing_12))
            Text(text = username, style = Typography.size500.bold, color = Colors.color_base_black)
            Spacer(Modifier.size(Spacing.spacing_12))
            Text(
                text = accountIdText,
                style = Typography.size100.default,
                color = Colors.color_base_gray_700,
            )
            Spacer(Modifier.size(Spacing.spacing_28))
            // IntrinsicSize.Min makes the Row take the height of its taller card, and
            // fillMaxHeight in each card then stretches both to that height, so cards whose
            // captions wrap to different line counts still line up; without it fillMaxHeight would
            // have no bounded height to fill.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weight 1f splits the width left after the 20dp gap evenly, so 320dp
                // available gives each card 150dp.
                MinutesCard(
                    minutes = planMinutesLeft,
                    minutesSubtext = stringResource(R.string.minutes_left_today),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                )
                // clickable comes after fillMaxHeight so the tap area covers the whole stretched
                // card; only this card responds, and the default callback does nothing.
                MinutesCard(
                    minutes = anytimeMinutes,
                    minutesSubtext = stringResource(R.string.anytime_minutes),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onAnytimeMinutesClicked() },
                )
            }
            Spacer(Modifier.size(Spacing.spacing_12))
            Text(
                text = planDescription,
                style = Typography.size300.default,
                color = Colors.color_base_black,
            )
            // This spacer is always added, so when both optional groups below are absent the
            // column ends with 8dp of trailing space before the outer padding.
            Spacer(Modifier.size(Spacing.spacing_8))
            // Null hides both the line and its spacer; an empty string would still add an empty
            // Text plus the spacing.
            if (dailyMaximumMinutes != null) {
                Text(
                    text = dailyMaximumMinutes,
                    style = Typography.size300.default,
                    color = Colors.color_base_black,
                )
                Spacer(Modifier.size(Spacing.spacing_8))
            }
            // The reset lines appear only as a pair: if either is null, neither is shown, so a
            // caller with just a daily reset shows nothing here. No spacer follows the weekly
            // line, unlike the block above.
            if (dailyReset != null && weeklyReset != null) {
                Text(
                    text = dailyReset,
                    style = Typography.size200.default,
                    color = Colors.color_base_gray_700,
                )
                Spacer(Modifier.size(Spacing.spacing_8))
                Text(
                    text = weeklyReset,
                    style = Typography.size200.default,
                    color = Colors.color_base_gray_700,
                )
            }
        }
    }
}

/**
 * Draws a white rounded Surface with the value above its caption, both centred; the caller's
 * modifier controls size and clicks, while the inner padding is fixed.
 */
@Composable
fun MinutesCard(minutes: String, minutesSubtext: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        color = Colors.color_base_white,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing_20, vertical = Spacing.spacing_12),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(minutes, style = Typography.size200.bold, textAlign = TextAlign.Center)
            Spacer(Modifier.size(Spacing.spacing_8))
            Text(minutesSubtext, style = Typography.size100.default, textAlign = TextAlign.Center)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MinutesCardPreview() {
    MinutesCard(minutes = "30", minutesSubtext = "minutes left today")
}

@Preview(showBackground = true)
@Composable
fun UserPlanSummaryPreview() {
    UserPlanSummary(
        isLoading = false,
        planMinutesLeft = "30",
        anytimeMinutes = "0",
        username = "Test user",
        accountIdText = "Account ID: 238hjdjd9339",
        planDescription = "2 lessons per week for 30 minutes each",
        dailyMaximumMinutes = "Daily maximum of 120 minutes",
        dailyReset = "Daily reset at 3:00 AM",
        weeklyReset = "Week resets Monday Aug 7th, 2023 at 3:00 AM",
    )
}

/**
 * Covers the layout without the daily maximum line but with both reset lines present.
 */
@Preview(showBackground = true)
@Composable
fun UserPlanSummaryPreviewEdgeCase1() {
    UserPlanSummary(
        isLoading = false,
        planMinutesLeft = "30",
        anytimeMinutes = "0",
        username = "Test user",
        accountIdText = "Account ID: 238hjdjd9339",
        planDescription = "2 lessons per week for 30 minutes each",
        dailyReset = "Daily reset at 3:00 AM",
        weeklyReset = "Week resets Monday Aug 7th, 2023 at 3:00 AM",
    )
}

/**
 * Covers the case with no reset lines, where the column ends after the daily maximum line and its
 * spacer.
 */
@Preview(showBackground = true)
@Composable
fun UserPlanSummaryPreviewEdgeCase2() {
    UserPlanSummary(
        isLoading = false,
        planMinutesLeft = "30",
        anytimeMinutes = "0",
        username = "Test user",
        accountIdText = "Account ID: 238hjdjd9339",
        planDescription = "2 lessons per week for 30 minutes each",
        dailyMaximumMinutes = "Daily maximum of 120 minutes",
    )
}
