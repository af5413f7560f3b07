/*
 * Renders the paid-trial reschedule card: a white padded card showing the state's title and
 * reminder text, a full-width primary button that reschedules, and a full-width secondary button
 * below it. The reschedule click handler comes from the state itself, while the secondary button's
 * handler is a separate parameter that defaults to doing nothing.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.syntax.util.PreviewWithBackground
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
    onExpectClick: () -> Unit = {}
) {
    HomeCard(
        modifier = modifier,
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title, reminder and reschedule button are grouped so their spacing is independent of
            // the outer gap that separates the group from the secondary button.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            ) {
                Text(
                    text = uiState.title,
                    style = Typography.Heading400.bold()
                )

                Text(
                    text = uiState.remember
                )

                // Because the column also puts spacing300 on each side of this spacer, the gap
                // between the reminder text and the button totals spacing300 + spacing400 +
                // spacing300.
                Spacer(modifier = Modifier.size(Spacing.spacing400))

                Button(
                    text = uiState.reschedule,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = uiState.onRescheduleClick
                )
            }

            // Unlike the other labels, expect is a string resource id resolved here, not ready
            // text.
            Button(
                text = stringResource(uiState.expect),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                onClick = onExpectClick
            )
        }
    }
}

@PreviewWithBackground
@Composable
private fun NewUserUpcomingCardPreview(
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only title, remember and reschedule are passed, so the state's remaining fields must
        // have default values for this preview to build.
        PaidTrialRescheduleCard(
            uiState = PaidTrialCardUiState.Reschedule(
                title = "Remember to take your trial lesson",
                remember = "It’s the best way to get to know Quavavex",
                reschedule = "Reschedule",
            )
        )
    }
}
