/*
 * Renders a white home-screen card for the rescheduling state of a paid trial, with a bold
 * heading, a reminder line, a full-width primary reschedule button and a secondary button below
 * it. All text comes from the state object. The reschedule click handler travels inside the state,
 * while the secondary button's handler is a caller parameter that defaults to doing nothing. A
 * preview renders the card with sample text.
 */
package com.quavavex.feature.home.paidtrailupsell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

@Composable
fun PaidTrialRescheduleCard(
    uiState: PaidTrialCardUiState.Reschedule,
    modifier: Modifier = Modifier,
    onExpectClicked: () -> Unit = { },
) {
    HomeCard(
        modifier = modifier,
        backgroundColor = Colors.white,
        padding =
            PaddingValues(
                Spacing.spacing600,
            ),
    ) {
        // The outer column separates the inner text-and-button group from the secondary button by
        // spacing400, while the inner column spaces its own children by spacing300.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = uiState.title,
                    style = Typography.Heading400.bold(),
                )
                Text(
                    text = uiState.remember,
                )
                // The spacer sits between two spacedBy gaps, so the gap above the primary button
                // is spacing300 + spacing400 + spacing300.
                Spacer(modifier = Modifier.size(Spacing.spacing400))
                // Text and modifier are passed by position.
                Button(
                    uiState.reschedule,
                    Modifier.fillMaxWidth(),
                    onClick = uiState.onRescheduleClick,
                )
            }
            // Only this label is resolved through stringResource, so expect holds a resource id
            // rather than plain text.
            Button(
                text = stringResource(uiState.expect),
                color = ButtonColor.Secondary,
                modifier = Modifier.fillMaxWidth(),
                onClick = onExpectClicked,
            )
        }
    }
}

@Preview
@Composable
private fun NewUserUpcomingCardPreview() {
    Column(
        modifier =
            Modifier
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Compiles only because expect and onRescheduleClick have constructor defaults.
        PaidTrialRescheduleCard(
            PaidTrialCardUiState.Reschedule(
                title = "Remember to take your trial lesson",
                remember = "It’s the best way to get to know Quavavex",
                reschedule = "Reschedule",
            ),
        )
    }
}
