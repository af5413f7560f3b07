/*
 * Renders a home-screen card that promotes a paid trial lesson, built from a
 * PaidTrialCardUiState.Upsell. The card shows a heading, a list of point strings, an illustration,
 * a full-width schedule button and a tappable "expect" label. All text comes from the state; the
 * "expect" label is a string resource ID that is resolved during composition. The schedule
 * button's click handler is held by the state, while the label's tap is a separate callback
 * parameter.
 */
package com.quavavex.feature.home.paidtrailupsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

import kotlinx.collections.immutable.persistentListOf

/**
 * onExpectClicked defaults to an empty lambda, so a caller that omits it gets a label that accepts
 * taps but does nothing.
 */
@Composable
fun PaidTrialUpsellCard(
    uiState: PaidTrialCardUiState.Upsell,
    modifier: Modifier = Modifier,
    onExpectClicked: () -> Unit = {}
) {
    HomeCard(
        modifier = modifier,
        backgroundColor = Colors.gray700,
        padding = PaddingValues(Spacing.spacing600)
    ) {
        // spacedBy(spacing600) adds equal gaps between the title, points column, image and action
        // column, but none before the first or after the last.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.title,
                color = Colors.white,
                style = Typography.Heading400.regular()
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each point is shown exactly as given, with a small start inset. No bullet glyph
                // is added, so any marker such as the preview's "•" must be part of the string
                // itself.
                uiState.points.forEach { point ->
                    Text(
                        text = point,
                        modifier = Modifier.padding(start = Spacing.spacing100),
                        color = Colors.white,
                        style = Typography.Size200.regular()
                    )
                }
            }
            // The title doubles as the image's content description.
            Image(
                painter = painterResource(R.drawable.image_trial_lesson),
                contentDescription = uiState.title
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Button(
                    text = uiState.schedule,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = uiState.onScheduleClick
                )
                // This inner column uses Arrangement.Top, which adds no spacing, so this spacer is
                // what separates the button from the label.
                Spacer(Modifier.size(Spacing.spacing300))
                // Padding comes before clickable, so the padding sits outside the tap target and
                // only the text's own bounds respond to taps; align centers just this label.
                Text(
                    text = stringResource(uiState.expect),
                    modifier = Modifier
                        .padding(Spacing.spacing400)
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = onExpectClicked),
                    color = Colors.white,
                    style = Typography.Size200.medium()
                )
            }
        }
    }
}

/**
 * Sample copy goes into the state, and the fields left unset fall back to the state class's
 * defaults.
 */
@Composable
private fun BulletHomeCardPreview() {
    Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaidTrialUpsellCard(
            uiState = PaidTrialCardUiState.Upsell(
                title = "Take your first lesson for just $1",
                points = persistentListOf(
                    "• Meet with a native-speaking tutor",
                    "• Get to know our lessons and courses",
                    "• Start building a learning plan",
                ),
                schedule = "Schedule now"
            )
        )
    }
}
