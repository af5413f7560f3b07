/*
 * Renders a dark home card that upsells a paid trial lesson from a PaidTrialCardUiState.Upsell: a
 * heading, a list of point strings, a fixed illustration, a full-width schedule button and a
 * tappable text line. There are two click paths: the button calls the state's own onScheduleClick,
 * while the text line calls the caller's onClick lambda. A preview builds the card from sample
 * strings.
 */
package com.quavavex.feature.home.paidtrialupsell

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
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.feature.home.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

import kotlinx.collections.immutable.persistentListOf

/**
 * onClick defaults to a no-op, so a caller that omits it gets a bottom text line that does nothing
 * when tapped.
 */
@Deprecated("Use PaidTrialUpsellV2 instead")
@Composable
fun PaidTrialUpsellCard(
    uiState: PaidTrialCardUiState.Upsell,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    HomeCard(
        modifier = modifier,
        containerColor = Colors.gray700,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        // spacedBy puts a spacing600 gap between the four children: the title, the points column,
        // the image and the button column.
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
                horizontalAlignment = Alignment.Start,
            ) {
                // Each point is drawn exactly as given, so any bullet glyph must already be in the
                // string, as the preview's "•" prefixes show. An empty list leaves an empty Column
                // that still sits between the spacing600 gaps.
                uiState.points.forEach { point ->
                    Text(
                        text = point,
                        modifier = Modifier.padding(start = Spacing.spacing100),
                        color = Colors.white,
                        style = Typography.Size200.regular()
                    )
                }
            }
            // The image reuses the title as its content description instead of a separate string.
            Image(
                painter = painterResource(id = R.drawable.image_trial_lesson),
                contentDescription = uiState.title,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Button(
                    text = uiState.schedule,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = uiState.onScheduleClick
                )
                // This inner Column has no spacedBy arrangement, so the Spacer alone sets the
                // spacing300 gap between the button and the text.
                Spacer(modifier = Modifier.size(Spacing.spacing300))
                // Unlike the other fields, expect is a string resource id that is resolved here
                // during composition. Because clickable comes after padding, the spacing400
                // padding surrounds the tap area instead of enlarging it.
                Text(
                    text = stringResource(uiState.expect),
                    modifier = Modifier
                        .padding(Spacing.spacing400)
                        .align(Alignment.CenterHorizontally)
                        .clickable { onClick() },
                    color = Colors.white,
                    style = Typography.Size200.medium()
                )
            }
        }
    }
}

@Preview
@Composable
private fun BulletHomeCardPreview() {
    Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only title, points and schedule are passed, so the Upsell constructor must provide the
        // other fields used above, expect and onScheduleClick.
        PaidTrialUpsellCard(
            uiState = PaidTrialCardUiState.Upsell(
                title = "Take your first lesson for just $1",
                points = persistentListOf(
                    "• Meet with a native-speaking tutor",
                    "• Get to know our lessons and courses",
                    "• Start building a learning plan"
                ),
                schedule = "Schedule now"
            )
        )
    }
}
