/*
 * Shows the paid-trial type choice: a scrollable area with a headline and two trial cards, above a
 * fixed divider and back button. The two cards and the back button each hand their click straight
 * to one of three caller-supplied callbacks, so the screen keeps no state and makes no decisions.
 * The preview renders it with all defaults.
 */
package com.quavavex.onboardingpaidtrial.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeadlineText
import com.quavavex.uicomponent.OnboardingScaffold

/**
 * All three callbacks default to empty lambdas, so the screen can be built with no arguments, as
 * the preview does.
 */
@Composable
fun SelectTrialTypeScreen(
    modifier: Modifier = Modifier,
    onPrivateClick: () -> Unit = {},
    onGroupClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The given modifier goes to the scaffold, not to the inner columns.
    OnboardingScaffold(modifier = modifier, cardContent = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Main content - scrollable (can expand to fill available space)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing_16, vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An empty Spacer has no size of its own, so its top padding alone makes a gap of
                // spacing_24.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_24))

                HeadlineText(
                    title = stringResource(R.string.select_pt_type_headline),
                    modifier = Modifier.fillMaxWidth(),
                    subtitle = stringResource(R.string.selecT_pt_type_desc),
                )

                // This gap uses a literal 24.dp rather than a Spacing token.
                Spacer(modifier = Modifier.height(24.dp))

                // Private Trial Card
                TrialTypeCard(
                    headline = stringResource(R.string.private_pt_card_title),
                    description = stringResource(R.string.private_pt_card_desc),
                    icon = com.quavavex.feature.onboardingpaidtrial.R.drawable.onlinetutors,
                    onClick = onPrivateClick,
                )

                // This 24.dp gap separates the private card from the group card.
                Spacer(modifier = Modifier.height(24.dp))

                // Group Trial Card
                TrialTypeCard(
                    headline = stringResource(com.quavavex.common.R.string.group_pt_card_title),
                    description = stringResource(com.quavavex.common.R.string.group_pt_card_desc),
                    icon = com.quavavex.feature.onboardingpaidtrial.R.drawable.group,
                    onClick = onGroupClick,
                )

                // This bottom gap sits inside the scroll region, so it separates the last card
                // from the divider once scrolled fully down.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
            }

            // Bottom section
            Divider(color = Colors.gray370)
            // The divider and back button sit outside the weighted column, so they stay visible
            // however long the scrolled content is.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))

            // The back button only forwards to onBackClick.
            Button(
                text = stringResource(R.string.back),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Tertiary,
                size = ButtonSize.Large,
                onClick = onBackClick,
            )

            // This trailing gap sets the space under the back button.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_16))
        }
    })
}

@PreviewWithBackground
@Composable
private fun SelectTrialTypeScreenPreview() {
    // The Box fills the preview area. The screen receives no-op callbacks, so clicks in the
    // preview do nothing.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        SelectTrialTypeScreen()
    }
}
