package com.quavavex.subfeature.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.lessonTimeslotText

// Card for a lesson in progress: tutor avatar, name and time, a "now" badge, and end/join buttons.
@Deprecated("Use LessonRep instead")
@Composable
internal fun OngoingLessonCard(
    lesson: UpcomingLessonUiItem,
    destructiveButtonText: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    onAvatarClick: (UpcomingLessonUiItem) -> Unit = {},
    onCardClick: (UpcomingLessonUiItem) -> Unit = {},
    onEndClick: (UpcomingLessonUiItem) -> Unit = {},
    onJoinClick: (UpcomingLessonUiItem) -> Unit = {},
) = Column(modifier = modifier) {
    Row(modifier = Modifier.clickable { onCardClick(lesson) }) {
        Avatar(
            imageUrl = lesson.tutorAvatarUrl,
            size = AvatarSize.Medium,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable {
                    // The avatar has its own clickable inside the clickable row, so an avatar tap
                    // goes to onAvatarClick and does not also fire onCardClick.
                    onAvatarClick(lesson)
                },
        )
        // Weight 1f takes the width left after the avatar and badge, so the badge stays at the
        // row's end and long names don't push it off.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            Text(
                text = lesson.tutorName,
                style = Typography.Size300.bold(),
            )

            Text(
                text = lessonTimeslotText(startAt = lesson.lessonStartAt),
                style = Typography.Size200.regular(),
            )
        }
        Badge(
            text = stringResource(id = com.quavavex.common.R.string.now),
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically),
            color = BadgeColor.Destructive,
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both buttons weigh 1f and split the row evenly. The join button's start padding is
        // applied inside its half, so on a 300dp row each half is 150dp and the join button is
        // drawn 138dp wide.
        Button(
            modifier = Modifier.weight(1f),
            text = destructiveButtonText,
            color = ButtonColor.DestructiveSecondary,
            size = ButtonSize.Medium,
            inProgress = lesson.cancelInProgress,
            onClick = loggedOnClick(LoggingTags.END_ONGOING_LESSON_BUTTON) {
                onEndClick(lesson)
            },
        )
        // Joining stays disabled while the lesson is being ended, so both actions can't be started
        // at once.
        Button(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            text = primaryButtonText,
            color = ButtonColor.Primary,
            size = ButtonSize.Medium,
            enabled = !lesson.cancelInProgress,
            onClick = loggedOnClick(LoggingTags.JOIN_ONGOING_LESSON_BUTTON) {
                onJoinClick(lesson)
            },
        )
    }
}
