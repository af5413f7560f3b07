/*
 * Renders a home-screen card for a cancelled paid-trial lesson: a heading, a divider, a lesson
 * block with a destructive-coloured status tag and a reschedule button, then a secondary expect
 * button. Every label except the expect one arrives as ready text in the Cancelled state. The
 * reschedule click handler also comes from that state, while the expect click is a separate
 * parameter. LessonStateTag is the small pill that shows the lesson status.
 */
package com.quavavex.feature.home.paidtrailupsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

/**
 * onExpectClicked defaults to a no-op, so a caller that omits it gets an expect button that does
 * nothing when tapped.
 */
@Composable
fun PaidTrialCancelledCard(
    uiState: PaidTrialCardUiState.Cancelled,
    modifier: Modifier = Modifier,
    onExpectClicked: () -> Unit = {},
) {
    HomeCard(
        modifier = modifier,
        padding = PaddingValues(Spacing.spacing600),
        containerColor = Colors.white,
    ) {
        // The outer column separates title, divider, lesson block and expect button by spacing600,
        // while the inner column at 50 uses the tighter spacing300.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        ) {
            Text(
                text = uiState.title,
                style = Typography.Heading400.bold(),
            )

            Divider()

            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                Text(text = uiState.courseTitle, style = Typography.Size300.bold())
                // Joins the date-time and tutor name with a bullet, so "Fri 12pm" and "Tutor1"
                // show as "Fri 12pm • Tutor1".
                Text(text = "${uiState.dateTime} \u2022 ${uiState.tutorName}")
                LessonStateTag(
                    text = uiState.lessonTag,
                    color = Colors.destructive300,
                )

                // The column's spacing300 applies on both sides of this spacer, so the gap before
                // the reschedule button is spacing300 + spacing400 + spacing300.
                Spacer(modifier = Modifier.size(Spacing.spacing400))
                Button(
                    text = uiState.reschedule,
                    onClick = uiState.onRescheduleClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Unlike the other labels, expect is a string resource id, resolved here.
            Button(
                text = stringResource(uiState.expect),
                onClick = onExpectClicked,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
            )
        }
    }
}

/**
 * Background is applied before padding, so the coloured rounded area also covers the padding
 * around the uppercased text.
 */
@Composable
fun LessonStateTag(modifier: Modifier = Modifier, text: String, color: Color = Colors.gray370) {
    Text(
        text = text.uppercase(),
        color = Colors.black,
        style = Typography.Size100.medium(),
        modifier = modifier
            .background(color, RoundedCornerShape(2.dp))
            .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing100),
    )
}

@Composable
@Preview
private fun NewUserUpcomingCardPreview() {
    // Only the state is passed here, so the expect button in the preview uses the default no-op
    // handler.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(16.dp),
    ) {
        PaidTrialCancelledCard(
            uiState = PaidTrialCardUiState.Cancelled(
                "Scheduled lessons",
                "Trial Lesson",
                "Sorry, your lesson was cancelled",
                "Cancelled",
                "Tutor1",
                "This Friday 12 - 12:30pm",
                "Reschedule",
            ),
        )
    }
}
