/*
 * Renders a home-screen card for a cancelled trial lesson from a PaidTrialCardUiState.Cancelled.
 * It shows a heading, a divider, a lesson-details block with a coloured state tag and a full-width
 * reschedule button, and then a secondary expect button. Every text comes from the state as a
 * plain string, except expect, which is a string resource resolved during composition. The
 * reschedule handler travels inside the state, while the expect handler is a separate parameter
 * that defaults to a no-op. LessonStateTag is a reusable pill-shaped label, and a preview composes
 * the card with sample values.
 */
package com.quavavex.feature.home.paidtrialupsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.quavavex.utils.uppercase

@Composable
fun PaidTrialCancelledCard(
    uiState: PaidTrialCardUiState.Cancelled,
    modifier: Modifier = Modifier,
    onExpectClick: () -> Unit = {}
) {
    // HomeCard provides the white container and spacing600 padding, and the caller's modifier goes
    // on the card rather than on the inner column.
    HomeCard(
        modifier = modifier,
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600)
        ) {
            Text(
                text = uiState.title,
                style = Typography.Heading400.bold()
            )
            Divider()
            // The nested column uses the tighter spacing300 gap, so the lesson details read as one
            // block set apart from the heading and the expect button.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)
            ) {
                Text(
                    text = uiState.courseTitle,
                    style = Typography.Size300.bold()
                )
                // The date/time and tutor name are joined by a bullet, for example "This Friday 12
                // - 12:30pm • Tutor1".
                Text(
                    text = "${uiState.dateTime} \u2022 ${uiState.tutorName}"
                )
                // The destructive colour replaces LessonStateTag's gray default to flag the
                // cancelled state.
                LessonStateTag(text = uiState.lessonTag, color = Colors.destructive300)
                // Because spacedBy also applies to the Spacer, the tag and the button end up
                // separated by spacing300 + spacing400 + spacing300.
                Spacer(modifier = Modifier.size(Spacing.spacing400))
                Button(
                    text = uiState.reschedule,
                    onClick = uiState.onRescheduleClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // This goes through stringResource, so expect must be a resource id and not a ready
            // string like the other fields.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(uiState.expect),
                onClick = onExpectClick,
                color = ButtonColor.Secondary
            )
        }
    }
}

/**
 * Background comes before padding, so the colour fills the padded area behind the uppercased text,
 * with 2dp rounded corners.
 */
@Composable
fun LessonStateTag(modifier: Modifier = Modifier, text: String, color: Color = Colors.gray370) {
    Text(
        text = text.uppercase(),
        style = Typography.Size100.medium(),
        color = Colors.black,
        modifier = modifier
            .background(color = color, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing100)
    )
}

@Preview
@Composable
private fun NewUserUpcomingCardPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview omits onExpectClick, so the expect button uses the no-op default.
        PaidTrialCancelledCard(
            PaidTrialCardUiState.Cancelled(
                "Scheduled lessons",
                "Trial Lesson",
                "Sorry, your lesson was cancelled",
                "Cancelled",
                "Tutor1",
                "This Friday 12 - 12:30pm",
                "Reschedule"
            )
        )
    }
}
