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
import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.lessonTimeslotText
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem

// Card for a lesson awaiting student confirmation: tutor avatar, name, time, duration,
// invitation badge and the cancel and confirm buttons.
@Deprecated(message = "Use LessonRep instead")
@Composable
internal fun PendingStudentConfirmationLessonCard(
    lesson: UpcomingLessonUiItem,
    destructiveButtonText: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    onAvatarClick: (UpcomingLessonUiItem) -> Unit = {},
    onCardClick: (UpcomingLessonUiItem) -> Unit = {},
    onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    onConfirmClick: (UpcomingLessonUiItem) -> Unit = {},
) {
    Column(modifier = modifier) {
        // The avatar has its own clickable inside this row. A tap on the avatar goes to
        // onAvatarClick, and a tap anywhere else in the row goes to onCardClick.
        Row(modifier = Modifier.clickable { onCardClick(lesson) }) {
            Avatar(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .clickable { onAvatarClick(lesson) },
                size = AvatarSize.Medium,
                imageUrl = lesson.tutorAvatarUrl,
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // Each text line and the badge get the same top padding, so the stack is evenly
                // spaced.
                val textModifier =
                    Modifier.padding(
                        top = Spacing.spacing100,
                    )
                Text(
                    text = lesson.tutorName,
                    modifier = textModifier,
                    style = Typography.Size300.bold(),
                )
                Text(
                    text = lessonTimeslotText(lesson.lessonStartAt),
                    modifier = textModifier,
                    style = Typography.Size200.regular(),
                )
                Text(
                    text = stringResource(R.string.n_minutes, lesson.duration),
                    modifier = textModifier,
                    style = Typography.Size200.regular(),
                )
                // The badge appears only when both the invitation and its senderName are non-null.
                // Otherwise no badge is drawn and no space is left for it.
                lesson.invitation?.senderName?.let { senderName ->
                    Badge(
                        text = stringResource(R.string.invite_from_student, senderName),
                        modifier = textModifier,
                        style = Typography.Size100.regular(),
                        color = BadgeColor.Light,
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // One flag gates both buttons, so while either a cancel or a confirm is running
            // neither can be tapped and a second request cannot start. Only the button whose own
            // action is running shows the loading state.
            val enabled = !lesson.cancelInProgress && !lesson.confirmInProgress
            Button(
                modifier = Modifier.weight(1f),
                text = destructiveButtonText,
                color = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                enabled = enabled,
                loading = lesson.cancelInProgress,
                onClick =
                    loggedOnClick(
                        loggingTag = LoggingTags.CANCEL_LESSON_BUTTON,
                        onClick = { onCancelClick(lesson) },
                    ),
            )
            // Both buttons take weight 1f. The 12dp start padding is measured inside the confirm
            // button's share, so the gap makes that button 12dp narrower than the cancel button.
            Button(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                text = primaryButtonText,
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = enabled,
                loading = lesson.confirmInProgress,
                onClick =
                    loggedOnClick(
                        loggingTag = LoggingTags.CONFIRM_LESSON_BUTTON,
                        onClick = { onConfirmClick(lesson) },
                    ),
            )
        }
    }
}
