/*
 * Draws the paid trial upsell page from a PaidTrialUpsellViewModel.UiState and passes the user's
 * choices to lambdas supplied by the caller. It keeps no state of its own except a scroll
 * position. An error message in the state is shown as a toast and then acknowledged through
 * onErrorShown. The layout has a scrolling offer area on top and fixed actions below it: schedule
 * and call-now buttons in a vertical group, then a skip button, each callback wrapped by
 * loggedOnClick with its own LoggingTags tag.
 */
package com.quavavex.feature.personalization.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.personalization.logging.LoggingTags
import com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OnboardingScaffold

/**
 * Every callback defaults to a no-op, so a caller such as the preview can supply only uiState.
 */
@Composable
fun PaidTrialUpsellScreen(
    uiState: PaidTrialUpsellViewModel.UiState,
    modifier: Modifier = Modifier,
    onScheduleClick: () -> Unit = {},
    onCallNowClick: () -> Unit = {},
    onSkipClick: () -> Unit = {},
    onErrorShown: () -> Unit = {},
) {
    // The toast is raised during composition itself, so it fires on every recomposition while
    // errorMessage is non-null.
    uiState.errorMessage?.let { errorMessage ->
        Toast.makeText(
            LocalContext.current,
            errorMessage,
            Toast.LENGTH_SHORT,
        ).show()
        // Called right after the toast so the owner of uiState can clear errorMessage; until it is
        // cleared, the toast repeats on each recomposition.
        onErrorShown()
    }

    // isLoading is only handed to the scaffold; this screen draws the same content whatever its
    // value.
    OnboardingScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier,
        ) {
            // weight(1f) gives this column the height the outer Column has left after the divider,
            // buttons and spacers, so only the offer content scrolls while the actions stay below
            // it.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing_16)
                    .verticalScroll(state = rememberScrollState()),
            ) {
                // These spacers take their height only from top padding, so each adds exactly that
                // Spacing value of vertical gap.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_20))
                Badge(
                    text = stringResource(R.string.pt_upsell_offer),
                    color = BadgeColor.Light,
                    style = Typography.Size100.regular()
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
                // price is inserted into the format string as given, so with the preview value
                // "$1" no currency formatting happens here.
                Text(
                    text = stringResource(
                        R.string.talk_to_tutor_for_x_amount,
                        uiState.price
                    ),
                    color = Colors.gray900,
                    style = Typography.Heading500.bold(),
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
                // minutes fills the subtitle's format argument, for example 30 in the preview.
                Text(
                    text = stringResource(
                        R.string.pt_upsell_subtitle,
                        uiState.minutes
                    ),
                    color = Colors.gray900,
                    style = Typography.Size300.regular(),
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
                // contentDescription is null, so accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(com.quavavex.feature.personalization.R.drawable.pt_upsell),
                    contentDescription = null,
                )
            }
            // Sits outside the scrolling column and marks where the scrolling area ends and the
            // fixed actions begin.
            Divider()
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_20))
            // The primary button maps to schedule and the secondary to call-now; each callback
            // goes through loggedOnClick under a separate tag.
            ButtonGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing_16),
                primaryText = stringResource(id = R.string.pt_upsell_schedule),
                secondaryText = stringResource(id = R.string.pt_upsell_call_now),
                buttonGroupLayout = ButtonGroupLayout.Vertical,
                onPrimaryClick = loggedOnClick(
                    tag = LoggingTags.SCHEDULE_TAB,
                    onClick = onScheduleClick,
                ),
                onSecondaryClick = loggedOnClick(
                    tag = LoggingTags.CALL_NOW_TAB,
                    onClick = onCallNowClick,
                ),
            )
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
            // Skip sits apart from the group, drawn with the tertiary color and logged under its
            // own tag.
            Button(
                text = stringResource(R.string.skip),
                color = ButtonColor.Tertiary,
                size = ButtonSize.Large,
                onClick = loggedOnClick(
                    tag = LoggingTags.SKIP_PAID_TRIAL,
                    onClick = onSkipClick,
                ),
            )
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
        }
    }
}

@Preview
@Composable
private fun PaidTrialUpsellScreenPreview() {
    // Only price and minutes are set; the other UiState fields keep their defaults.
    PaidTrialUpsellScreen(
        uiState = PaidTrialUpsellViewModel.UiState(
            price = "$1",
            minutes = 30,
        ),
    )
}
