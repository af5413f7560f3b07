/*
 * Renders an upcoming paid trial lesson as a card. The top row shows the tutor avatar, a title
 * with the tutor name, the start timeslot and a trial badge. The bottom row shows cancel and
 * reschedule buttons. The card keeps no state of its own: every tap hands the lesson it was given
 * back to the matching callback. The lesson's cancelInProgress flag drives both buttons at once.
 */
package com.quavavex.subfeature.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.lessonTimeslotText

import java.time.Instant

/**
 * All three callbacks default to empty lambdas, so a caller that passes none gets a card whose
 * avatar and buttons do nothing when tapped.
 */
@Deprecated("Use LessonRep instead")
@Composable
fun PaidTrialLessonCard(
    lesson: UpcomingLessonUiItem,
    modifier: Modifier = Modifier,
    onAvatarClick: (UpcomingLessonUiItem) -> Unit = {},
    onReschedule: (UpcomingLessonUiItem) -> Unit = {},
    onCancel: (UpcomingLessonUiItem) -> Unit = {}
) {
    // The caller's modifier is applied only to this outer column, which stacks the info row above
    // the action row.
    Column(modifier = modifier) {
        // The row aligns its children to the top, but the avatar overrides this to sit vertically
        // centred against the taller text column beside it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The tap area is the avatar itself, and a tap reports the whole lesson item rather
            // than only the tutor.
            Avatar(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = { onAvatarClick(lesson) }),
                size = AvatarSize.Medium,
                url = lesson.tutorAvatarUrl
            )
            // The 12.dp start padding is the gap between the avatar and the text column.
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(id = R.string.trial_lesson_with_tutor, lesson.tutorName),
                    style = Typography.Size300.bold()
                )
                // The displayed timeslot is derived from lessonStartAt by lessonTimeslotText, not
                // from the item's startTime string.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = lessonTimeslotText(lesson.lessonStartAt),
                    style = Typography.Size200.regular()
                )
                // The spacer has no size of its own, so its top padding alone makes the gap; with
                // the badge's own 4.dp top padding, the badge sits Spacing.spacing_12 plus 4.dp
                // below the timeslot.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing_12))
                // The badge keeps the Size100 regular text style but overrides its colour to
                // gray900.
                Badge(
                    text = stringResource(
                        id = R.string.trial_lesson_badge
                    ),
                    modifier = Modifier.padding(top = 4.dp),
                    color = BadgeColor.Light,
                    style = Typography.Size100.regular().copy(
                        color = Colors.gray900
                    )
                )
            }
        }
        // Both buttons take weight 1f, so each gets half the width. The reschedule button's start
        // padding is applied after its weight, so it comes out of its own half and that button
        // draws 12.dp narrower than cancel.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // While a cancellation is running, this button shows its loading state.
            Button(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.cancel),
                color = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                loading = lesson.cancelInProgress,
                onClick = { onCancel(lesson) }
            )
            // Rescheduling is disabled while cancelInProgress is true, so a lesson that is being
            // cancelled cannot also be rescheduled.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                text = stringResource(id = R.string.reschedule),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = { onReschedule(lesson) },
                enabled = !lesson.cancelInProgress
            )
        }
    }
}

/**
 * Only the lesson is passed, so the avatar and buttons use the default empty callbacks and do
 * nothing when tapped in the preview.
 */
@Preview
@Composable
fun PaidTrialLessonCardPreview() {
    // The start time is Instant.now(), so the rendered timeslot changes with each preview render.
    // The avatar URL is null and the tutor name empty, so the preview shows the card without them.
    PaidTrialLessonCard(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Lesson 1",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = null,
            tutorName = "",
            tutorId = "tutor1",
            lessonId = "1",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.ONGOING,
            daysOfWeek = "Monday",
            isPaidTrial = true,
            isGroupLesson = false,
            cancelInProgress = false,
        )
    )
}
