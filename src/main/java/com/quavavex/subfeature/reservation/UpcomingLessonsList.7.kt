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
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.RepeatingLessonIndicator
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.lessonTimeslotText

/**
 * Every callback defaults to a no-op, so callers wire up only the actions they handle.
 */
@Composable
@Deprecated("Use LessonRep instead")
fun RepeatingLessonCard(
    lesson: UpcomingLessonUiItem,
    destructiveButtonText: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    onAvatarClick: (UpcomingLessonUiItem) -> Unit = {},
    onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    onConfirmClick: (UpcomingLessonUiItem) -> Unit = {},
    onCardClick: (UpcomingLessonUiItem) -> Unit = {},
) {
    // Each handler is remembered against its callback and the lesson, so the same lambda instance
    // is reused across recompositions until one of those changes. A fresh lambda every pass would
    // hand the clickable modifiers and buttons a new onClick each time.
    val onCardClickRemember = remember(onCardClick, lesson) { { onCardClick(lesson) } }
    // The avatar's own clickable handles taps on the avatar, so they go to onAvatarClick and not
    // to the card handler on the enclosing row.
    val onAvatarClickRemember = remember(onAvatarClick, lesson) { { onAvatarClick(lesson) } }
    val onCancelClickRemember = remember(onCancelClick, lesson) { { onCancelClick(lesson) } }
    val onConfirmClickRemember = remember(onConfirmClick, lesson) { { onConfirmClick(lesson) } }
    // Both buttons are disabled while either request is running, so cancel and confirm can never
    // be in flight together. The spinner appears only on the button whose request is in progress.
    val buttonEnabled = !lesson.cancelInProgress && !lesson.confirmInProgress
    // One modifier gives the name, time and badge the same top spacing.
    val textModifier = Modifier.padding(top = Spacing.spacing100)

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.clickable(onClick = onCardClickRemember),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Avatar(
                modifier = Modifier.clickable(onClick = onAvatarClickRemember),
                size = AvatarSize.Medium,
                imageUrl = lesson.tutorAvatarUrl,
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(
                    text = lesson.tutorName,
                    style = Typography.Size300.bold(),
                    modifier = textModifier,
                )
                Text(
                    text = lessonTimeslotText(lesson.lessonStartAt),
                    style = Typography.Size200.regular(),
                    modifier = textModifier,
                )
                RepeatingLessonIndicator(lesson.daysOfWeek)
                // The badge only appears while the lesson awaits tutor confirmation.
                if (lesson.state == UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION) {
                    Badge(
                        label = stringResource(com.quavavex.common.R.string.pending_tutor_approval_subtitle),
                        modifier = textModifier,
                        labelTypography = Typography.Size100.semiBold(),
                        color = BadgeColor.Light,
                    )
                }
            }
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                modifier = Modifier.weight(1f),
                text = destructiveButtonText,
                type = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                enabled = buttonEnabled,
                showLoadingSpinner = lesson.cancelInProgress,
                onClick = loggedOnClick(LoggingTags.CANCEL_LESSON_BUTTON, onClick = onCancelClickRemember),
            )
            Button(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                text = primaryButtonText,
                type = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = buttonEnabled,
                showLoadingSpinner = lesson.confirmInProgress,
                onClick = loggedOnClick(LoggingTags.CONFIRM_LESSON_BUTTON, onClick = onConfirmClickRemember),
            )
        }
    }
}

@Composable
@Deprecated("Use LessonRep instead")
internal fun ConfirmLessonModal(
    tutorName: String,
    learnerName: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmationModal(
        onCloseClick = onDismiss,
        title = stringResource(R.string.confirm_lesson_title, tutorName),
        subtitle = stringResource(R.string.confirm_lesson_subtitle, learnerName ?: ""),
        type = ButtonColor.Primary,
        buttonText = stringResource(Res.string.microinteraction_requestAccepted_confirm),
        onClickCta = onConfirm,
    )
}

sealed class RepeatingLessonRepUiEvent {
    data class RepLessonTapped(
        val lessonId: Long,
    ) : RepeatingLessonRepUiEvent()

    data class TutorAvatarTapped(
        val tutorId: Long,
    ) : RepeatingLessonRepUiEvent()

    data class ConfirmLessonTapped(
        val lessonId: Long,
    ) : RepeatingLessonRepUiEvent()

    data class CancelLessonTapped(
        val lessonId: Long,
    ) : RepeatingLessonRepUiEvent()

    data object NavigateHome : RepeatingLessonRepUiEvent()
}
