package com.quavavex.subfeature.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.lessonTimeslotText

@Deprecated(message = "Use LessonRep instead")
@Composable
fun PendingTutorConfirmationLessonCard(
    lesson: UpcomingLessonUiItem,
    destructiveButtonText: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    onAvatarClick: (UpcomingLessonUiItem) -> Unit = {},
    onRowClick: (UpcomingLessonUiItem) -> Unit = {},
    onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    onMessageClick: (UpcomingLessonUiItem) -> Unit = {},
) {
    // Keying on both the lesson and the callback keeps each lambda stable across recompositions,
    // yet rebuilds it when either changes, so a click never reports an earlier lesson or calls a
    // replaced handler.
    val onAvatarClickAction = remember(lesson, onAvatarClick) { { onAvatarClick(lesson) } }
    val onRowClickAction = remember(lesson, onRowClick) { { onRowClick(lesson) } }
    val onCancelAction = remember(lesson, onCancelClick) { { onCancelClick(lesson) } }
    val onMessageAction = remember(lesson, onMessageClick) { { onMessageClick(lesson) } }

    Column(modifier = modifier) {
        Row(modifier = Modifier.clickable(onClick = onRowClickAction)) {
            // The avatar's own clickable sits inside the clickable row, so a tap on the avatar
            // goes to onAvatarClick rather than onRowClick.
            Avatar(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onAvatarClickAction),
                size = AvatarSize.Medium,
                imageUrl = lesson.tutorAvatarUrl,
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
            ) {
                // One shared modifier gives every detail line the same top spacing.
                val detailModifier = Modifier.padding(top = Spacing.spacing100)
                Text(
                    text = lesson.tutorName,
                    modifier = detailModifier,
                    style = Typography.Size300.bold(),
                )
                Text(
                    text = lessonTimeslotText(startAt = lesson.lessonStartAt),
                    modifier = detailModifier,
                    style = Typography.Size200.regular(),
                )
                Text(
                    text = stringResource(R.string.n_minutes, lesson.duration),
                    modifier = detailModifier,
                    style = Typography.Size200.regular(),
                )
                // The approval badge appears only in the pending-tutor-confirmation state; any
                // other state shows just the three detail lines.
                if (lesson.state == UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION) {
                    Badge(
                        text = stringResource(R.string.pending_tutor_approval_subtitle),
                        modifier = detailModifier,
                        style = Typography.Size100.semiBold(),
                        color = BadgeColor.Light,
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Read once so both buttons agree: while a cancel is in progress the cancel button
            // shows loading and the message button is disabled.
            val cancelInProgress = lesson.cancelInProgress
            Button(
                text = destructiveButtonText,
                modifier = Modifier.weight(1f),
                color = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                loading = cancelInProgress,
                onClick = loggedOnClick(
                    name = LoggingTags.CANCEL_LESSON_BUTTON,
                    action = onCancelAction,
                ),
            )
            // Both buttons take weight 1f and split the row evenly; the start padding comes after
            // the weight, so the 12dp gap is taken from this button's half.
            Button(
                text = primaryButtonText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = !cancelInProgress,
                onClick = loggedOnClick(
                    name = LoggingTags.MESSAGE_UNCONFIRMED_LESSON_TUTOR_BUTTON,
                    action = onMessageAction,
                ),
            )
        }
    }
}
