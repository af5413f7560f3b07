/*
 * Draws the IELTS offer from one UiState value. While loading it shows only a centred spinner;
 * otherwise it shows a column of tags, title, description and buttons pushed to the bottom. Every
 * button's click handler comes from the state, so the composable holds no click logic and redraws
 * when a new state is passed in.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.feature.personalization.viewmodel.IeltsUpsellScreenViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.components.WordConfettiGridColorSet
import com.quavavex.syntax.components.WordConfettiRow
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The IELTS offer at the end of personalization: the offer's tags, what the plans are about, and
 * the ways on (learn more, see the plans, not now). The terms link shows when there is a discount.
 */
@Composable
fun IeltsUpsellScreen(
    uiState: IeltsUpsellScreenViewModel.UiState,
    modifier: Modifier = Modifier,
) {
    // Fills the screen on the gray100 background, and systemBarsPadding keeps content clear of the
    // status and navigation bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .systemBarsPadding(),
    ) {
        if (uiState.isLoading) {
            Loading(modifier = Modifier.align(Alignment.Center), size = LoadingSize.Large)
            // Leaves the Box lambda early, so nothing below is composed while loading and no
            // button can be pressed.
            return@Box
        }
        // Each child is spaced by spacing400, inside spacing600 padding on every side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacing600),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // The tag words come from state, not from string resources like the texts below.
            WordConfettiRow(words = uiState.wordConfettiList, colorSet = WordConfettiGridColorSet.Cool)
            Text(
                text = stringResource(R.string.ielts_upsell_title),
                style = Typography.Heading500.medium(),
                color = Colors.black,
            )
            Text(
                text = stringResource(R.string.ielts_upsell_description),
                style = Typography.Size200.regular(),
                color = Colors.gray700,
            )
            // Takes all the height left over, which pushes the buttons to the bottom. It also gets
            // the spacedBy gap on both sides.
            Box(modifier = Modifier.weight(1f))
            // The buttons are ordered by emphasis: branded explore plans, secondary learn more,
            // then tertiary not ready.
            Button(
                text = stringResource(R.string.ielts_upsell_explore_plans),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Branded,
                size = ButtonSize.Large,
                onClick = uiState.onExplorePlansClicked,
            )
            Button(
                text = stringResource(R.string.ielts_upsell_learn_more),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                size = ButtonSize.Large,
                onClick = uiState.onLearnMoreClicked,
            )
            Button(
                text = stringResource(R.string.ielts_upsell_not_ready),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Tertiary,
                size = ButtonSize.Large,
                onClick = uiState.onNotReadyClicked,
            )
            // Only the small terms button depends on state. When the flag is false, the column
            // ends after not ready.
            if (uiState.showTermsAndConditions) {
                Button(
                    text = stringResource(R.string.ielts_upsell_terms),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Tertiary,
                    size = ButtonSize.Small,
                    onClick = uiState.onTermsAndConditionsClick,
                )
            }
        }
    }
}
