/*
 * Draws a column of upcoming-lesson cards in Compose, choosing one card layout per item from its
 * paid-trial flag, then its state, then its repeat flag. UpcomingLessonList walks the items either
 * inside a LazyColumn keyed by item.id or with a plain forEach, and hands each one to a private
 * helper. The helper draws a divider and routes the item, with the list's shared callbacks, to one
 * of the deprecated card composables. Each card shows the tutor's avatar, name and start time,
 * wraps the callbacks so every tap reports the item back, and sends button taps through
 * loggedOnClick with a fixed tag. The item's cancelInProgress and confirmInProgress flags set each
 * button's loading and enabled state. A confirm modal, a sealed event class and two previews built
 * with persistentListOf complete the file.
 */
package com.quavavex.subfeature.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Modal
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.lessonTimeslotText
import com.quavavex.uicomponent.scheduling.RepeatingLessonIndicator
import androidx.compose.runtime.remember
import com.quavavex.syntax.util.PreviewWithBackground
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf

/** Displays a list of upcoming lessons. Renders items in a lazy or non-lazy column. */
@Composable
fun UpcomingLessonList(
    upcomingLessons: ImmutableList<UpcomingLessonUiItem>,
    modifier: Modifier = Modifier,
    onCardClick: (UpcomingLessonUiItem) -> Unit = {},
    onMessageClick: (UpcomingLessonUiItem) -> Unit = {},
    onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    onAcceptClick: (UpcomingLessonUiItem) -> Unit = {},
    onDeclineClick: (UpcomingLessonUiItem) -> Unit = {},
    onRescheduleClick: (UpcomingLessonUiItem) -> Unit = {},
    onEndLessonClick: (UpcomingLessonUiItem) -> Unit = {},
    onJoinClick: (UpcomingLessonUiItem) -> Unit = {},
    useLazyColumn: Boolean = false,
) {
    // The caller's modifier goes on this outer Column in both branches. In lazy mode the
    // LazyColumn is a child of this Column and does not receive the modifier itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The LazyColumn composes only the rows in view, while the forEach branch composes every
        // item at once. Compose throws when a LazyColumn is measured with unbounded height, as it
        // is inside a vertically scrolling parent, so only the eager default works in that
        // setting.
        if (useLazyColumn) {
            LazyColumn {
                // Lazy keys must be unique within the list, and Compose rejects duplicates, so
                // this branch needs distinct ids. The previews, whose items all share id "1", use
                // the default forEach branch.
                items(
                    items = upcomingLessons,
                    key = { item -> item.id },
                ) { upcomingLesson ->
                    UpcomingLessonListItemHelper(
                        item = upcomingLesson,
                        onCardClick = onCardClick,
                        onMessageClick = onMessageClick,
                        onCancelClick = onCancelClick,
                        onAcceptClick = onAcceptClick,
                        onDeclineClick = onDeclineClick,
                        onRescheduleClick = onRescheduleClick,
                        onEndLessonClick = onEndLessonClick,
                        onJoinClick = onJoinClick,
                    )
                }
            }
        } else {
            // The helper's divider and card are emitted straight into the enclosing Column, so
            // items stack in list order. With no key, Compose matches items by position when the
            // list changes.
            upcomingLessons.forEach { upcomingLesson ->
                UpcomingLessonListItemHelper(
                    item = upcomingLesson,
                    onCardClick = onCardClick,
                    onMessageClick = onMessageClick,
                    onCancelClick = onCancelClick,
                    onAcceptClick = onAcceptClick,
                    onDeclineClick = onDeclineClick,
                    onRescheduleClick = onRescheduleClick,
                    onEndLessonClick = onEndLessonClick,
                    onJoinClick = onJoinClick,
                )
            }
        }
    }
}

// Picks and lays out the lesson card for one item, below a divider.
@Composable
private fun UpcomingLessonListItemHelper(item: UpcomingLessonUiItem, onCardClick: (UpcomingLessonUiItem) -> Unit = {}, onMessageClick: (UpcomingLessonUiItem) -> Unit = {}, onCancelClick: (UpcomingLessonUiItem) -> Unit = {}, onAcceptClick: (UpcomingLessonUiItem) -> Unit = {}, onDeclineClick: (UpcomingLessonUiItem) -> Unit = {}, onRescheduleClick: (UpcomingLessonUiItem) -> Unit = {}, onEndLessonClick: (UpcomingLessonUiItem) -> Unit = {}, onJoinClick: (UpcomingLessonUiItem) -> Unit = {}) {
    // This is top padding of 28.dp. The same modifier goes on both the divider and the card, so
    // the divider sits 28.dp below the previous card and the card sits another 28.dp below the
    // divider.
    val modifierBottomPadding = Modifier.padding(top = 28.dp)
    // A divider comes before every card, including the first, so the list opens with a divider.
    Divider(modifier = modifierBottomPadding)
    // The paid-trial flag is checked before the state. A paid trial in any state gets
    // PaidTrialLessonCard, and the early return skips the when below.
    if (item.isPaidTrial) {
        // Only three callbacks reach this card: onCardClick (as onAvatarClick), onRescheduleClick
        // and onCancelClick. Message, accept, decline, end and join go unused for paid trials.
        PaidTrialLessonCard(lesson = item, modifier = modifierBottomPadding, onAvatarClick = onCardClick, onReschedule = onRescheduleClick, onCancel = onCancelClick)
        return
    }

    // There is no else branch, so a new State value needs its own branch here to get a card.
    when (item.state) {
        UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION -> {
            // Repeating lessons get only the card's and their two buttons' callbacks; onJoinClick is
            // not passed.
            if (item.isRepeatingLesson) {
                // The positional arguments follow RepeatingLessonCard's parameter order.
                // onCardClick becomes its onAvatarClick, onCancelClick its onCancelClick and
                // onMessageClick its onConfirmClick. The card's own onCardClick keeps its no-op
                // default, so a tap on the row outside the avatar calls nothing.
                RepeatingLessonCard(item, stringResource(R.string.cancel), stringResource(R.string.message), modifierBottomPadding, onCardClick, onCancelClick, onMessageClick)
            } else {
                // The positional arguments map onCardClick to onAvatarClick and onJoinClick to
                // onRowClick. A tap on the row body therefore calls onJoinClick, while a tap on
                // the avatar calls onCardClick.
                PendingTutorConfirmationLessonCard(item, stringResource(R.string.cancel), stringResource(R.string.message), modifierBottomPadding, onCardClick, onJoinClick, onCancelClick, onMessageClick)
            }
        }
        UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION -> {
            // The same slots as the tutor-pending branch, with decline in the destructive slot and
            // accept in the confirm slot. The row itself again has no action.
            if (item.isRepeatingLesson) {
                RepeatingLessonCard(item, stringResource(R.string.decline), stringResource(R.string.accept_button), modifierBottomPadding, onCardClick, onDeclineClick, onAcceptClick)
            } else {
                // As in the tutor-pending branch, the avatar calls onCardClick and the row calls
                // onJoinClick. Decline and accept are wired to the card's cancel and confirm
                // buttons.
                PendingStudentConfirmationLessonCard(item, stringResource(R.string.decline), stringResource(R.string.accept_button), modifierBottomPadding, onCardClick, onJoinClick, onDeclineClick, onAcceptClick)
            }
        }
        UpcomingLessonUiItem.State.CONFIRMED -> {
            // onCardClick becomes onTutorClick (the avatar) and onJoinClick becomes onLessonClick
            // (the whole row). This card has no buttons, and it shows the repeat indicator only
            // when the item is repeating.
            ConfirmedUpcomingLessonCard(item, modifierBottomPadding, onCardClick, onJoinClick)
        }
        UpcomingLessonUiItem.State.ONGOING -> {
            // onJoinClick is passed twice: once as onCardClick for the row and once for the join
            // button. Both a tap on the row and a press on the join button call it, while the
            // avatar calls onCardClick.
            OngoingLessonCard(item, stringResource(R.string.end_lesson), stringResource(R.string.join_lesson), modifierBottomPadding, onCardClick, onJoinClick, onEndLessonClick, onJoinClick)
        }
    }
}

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
    // The avatar's clickable sits inside the row's clickable. Compose gives a tap to the innermost
    // clickable, so an avatar tap calls onAvatarClick and not onCardClick.
    Row(modifier = Modifier.clickable { onCardClick(lesson) }) {
        Avatar(
            url = lesson.tutorAvatarUrl,
            size = AvatarSize.Medium,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable {
                    onAvatarClick(lesson)
                },
        )
        // Weight 1f gives this column the width left after the avatar and the badge are measured,
        // which pushes the badge to the row's end.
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

            // Only the start instant is passed, so this card shows no duration.
            Text(
                text = lessonTimeslotText(lessonStartAt = lesson.lessonStartAt),
                style = Typography.Size200.regular(),
            )
        }
        // The badge is not conditional: every ongoing card shows it, with destructive colouring.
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
        // While cancelInProgress is true, this end button shows loading and the join button beside
        // it is disabled. confirmInProgress is not read on this card.
        Button(
            modifier = Modifier.weight(1f),
            text = destructiveButtonText,
            color = ButtonColor.DestructiveSecondary,
            size = ButtonSize.Medium,
            loading = lesson.cancelInProgress,
            onClick = loggedOnClick(LoggingTags.END_ONGOING_LESSON_BUTTON) {
                // loggedOnClick receives the tag and this lambda and returns the handler the
                // button uses. Each button on these cards is wired the same way.
                onEndClick(lesson)
            },
        )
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

// Deprecated lesson card with a tutor avatar, name, timeslot and repeat indicator.
@Deprecated(message = "Use LessonRep instead")
@Composable
fun ConfirmedUpcomingLessonCard(
    item: UpcomingLessonUiItem,
    modifier: Modifier = Modifier,
    onTutorClick: (UpcomingLessonUiItem) -> Unit = {},
    onLessonClick: (UpcomingLessonUiItem) -> Unit = {}
) {
    // The caller's modifier comes before clickable, so the 28.dp top padding from the list helper
    // lies outside the tappable area.
    Row(
        modifier = modifier
            .clickable { onLessonClick(item) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The nested avatar clickable takes the avatar tap, as in the ongoing card, so
        // onLessonClick fires only for taps elsewhere on the row.
        Avatar(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable { onTutorClick(item) },
            size = AvatarSize.Medium,
            url = item.tutorAvatarUrl,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.tutorName,
                style = Typography.Size300.bold()
            )
            Text(
                text = lessonTimeslotText(item.lessonStartAt),
                style = Typography.Size200.regular()
            )
            // daysOfWeek is a plain string (for example "Monday" in the previews), passed
            // unchanged to the indicator.
            if (item.isRepeatingLesson) {
                RepeatingLessonIndicator(
                    daysOfWeek = item.daysOfWeek
                )
            }
        }
    }
}

/**
 * Card for a lesson that awaits the tutor. It shows the tutor's avatar, name, start time and
 * duration in minutes, a pending-approval badge, and a destructive button and a secondary button.
 * Their texts come from the caller and the buttons call onCancelClick and onMessageClick.
 */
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
    // Each wrapper is rebuilt only when the lesson or its callback changes. A remember without
    // these keys would keep the first capture, so a recomposed card would report an outdated
    // lesson.
    val onAvatarClickAction = remember(lesson, onAvatarClick) { { onAvatarClick(lesson) } }
    val onRowClickAction = remember(lesson, onRowClick) { { onRowClick(lesson) } }
    val onCancelAction = remember(lesson, onCancelClick) { { onCancelClick(lesson) } }
    val onMessageAction = remember(lesson, onMessageClick) { { onMessageClick(lesson) } }

    Column(modifier = modifier) {
        Row(modifier = Modifier.clickable(onClick = onRowClickAction)) {
            Avatar(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onAvatarClickAction),
                size = AvatarSize.Medium,
                url = lesson.tutorAvatarUrl,
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
            ) {
                // The same top padding goes on every detail line, which gives a spacing100 gap
                // above the name and between each pair of lines.
                val detailModifier = Modifier.padding(top = Spacing.spacing100)
                Text(
                    text = lesson.tutorName,
                    modifier = detailModifier,
                    style = Typography.Size300.bold(),
                )
                Text(
                    text = lessonTimeslotText(lessonStartAt = lesson.lessonStartAt),
                    modifier = detailModifier,
                    style = Typography.Size200.regular(),
                )
                // The n_minutes resource is formatted with duration as its argument, for example
                // 30 for the preview items.
                Text(
                    text = stringResource(R.string.n_minutes, lesson.duration),
                    modifier = detailModifier,
                    style = Typography.Size200.regular(),
                )
                // The list helper sends only the PENDING_TUTOR_CONFIRMATION state to this card, so
                // from the list the badge always shows. Other callers that pass another state get
                // no badge.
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
            // Only the cancel flag is read here. During a cancel, the destructive button shows
            // loading and the message button is disabled.
            val cancelInProgress = lesson.cancelInProgress
            Button(
                text = destructiveButtonText,
                modifier = Modifier.weight(1f),
                color = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                loading = cancelInProgress,
                onClick = loggedOnClick(
                    tag = LoggingTags.CANCEL_LESSON_BUTTON,
                    onClick = onCancelAction,
                ),
            )
            Button(
                text = primaryButtonText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = !cancelInProgress,
                onClick = loggedOnClick(
                    tag = LoggingTags.MESSAGE_UNCONFIRMED_LESSON_TUTOR_BUTTON,
                    onClick = onMessageAction,
                ),
            )
        }
    }
}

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
    // The caller's modifier, including the helper's 28.dp top padding, goes on the outer column.
    // The clickable is on the inner row, so the padding is not tappable.
    Column(modifier = modifier) {
        Row(modifier = Modifier.clickable { onCardClick(lesson) }) {
            Avatar(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .clickable { onAvatarClick(lesson) },
                size = AvatarSize.Medium,
                url = lesson.tutorAvatarUrl,
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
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
                // The badge appears only when both invitation and its senderName are non-null. A
                // null at either step skips it, as for the repeat item in the first preview.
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
            // Both buttons are disabled while either action is running, and only the running one
            // shows loading. For example, with confirmInProgress true and cancelInProgress false,
            // both buttons are disabled and the confirm button shows loading.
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
                        tag = LoggingTags.CANCEL_LESSON_BUTTON,
                        onClick = { onCancelClick(lesson) },
                    ),
            )
            Button(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                text = primaryButtonText,
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = enabled,
                loading = lesson.confirmInProgress,
                onClick =
                    loggedOnClick(
                        tag = LoggingTags.CONFIRM_LESSON_BUTTON,
                        onClick = { onConfirmClick(lesson) },
                    ),
            )
        }
    }
}

/**
 * Card for a repeating lesson. It shows the avatar, name and start time, a repeat indicator with
 * no flag check, and a badge only in PENDING_TUTOR_CONFIRMATION. Below sit two buttons whose texts
 * and callbacks come from the caller. onCardClick is the last parameter, so positional calls with
 * seven arguments, as in the list helper, leave it at its no-op default.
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
    // Keyed on both the callback and the lesson, like the wrappers in the tutor-pending card, so a
    // new lesson or callback gets a fresh lambda.
    val onCardClickRemember = remember(onCardClick, lesson) { { onCardClick(lesson) } }
    val onAvatarClickRemember = remember(onAvatarClick, lesson) { { onAvatarClick(lesson) } }
    val onCancelClickRemember = remember(onCancelClick, lesson) { { onCancelClick(lesson) } }
    val onConfirmClickRemember = remember(onConfirmClick, lesson) { { onConfirmClick(lesson) } }
    // The same rule as the student-pending card: either in-progress flag disables both buttons.
    val buttonEnabled = !lesson.cancelInProgress && !lesson.confirmInProgress
    // One padding modifier, built once, is shared by the name and time texts.
    val textModifier = Modifier.padding(top = Spacing.spacing100)

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.clickable(onClick = onCardClickRemember),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This avatar has no CenterVertically alignment, so the row's Top alignment places it
            // at the top, level with the first text line.
            Avatar(
                modifier = Modifier.clickable(onClick = onAvatarClickRemember),
                size = AvatarSize.Medium,
                url = lesson.tutorAvatarUrl,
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
                // The indicator is drawn without checking isRepeatingLesson. The list helper only
                // routes repeating items here.
                RepeatingLessonIndicator(lesson.daysOfWeek)
                // The same condition as the tutor-pending card. A repeat lesson pending student
                // confirmation gets no badge.
                if (lesson.state == UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION) {
                    Badge(
                        text = stringResource(com.quavavex.common.R.string.pending_tutor_approval_subtitle),
                        modifier = textModifier,
                        style = Typography.Size100.semiBold(),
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
            // The tags are fixed whatever text the caller passes. The list helper puts "cancel" or
            // "decline" here, and "message" or "accept" in the second button.
            Button(
                modifier = Modifier.weight(1f),
                text = destructiveButtonText,
                color = ButtonColor.DestructiveSecondary,
                size = ButtonSize.Medium,
                enabled = buttonEnabled,
                loading = lesson.cancelInProgress,
                onClick = loggedOnClick(LoggingTags.CANCEL_LESSON_BUTTON, onClick = onCancelClickRemember),
            )
            // Logs CONFIRM_LESSON_BUTTON even when the list helper has put the message callback in
            // this slot, as it does for tutor-pending repeat lessons.
            Button(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                text = primaryButtonText,
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                enabled = buttonEnabled,
                loading = lesson.confirmInProgress,
                onClick = loggedOnClick(LoggingTags.CONFIRM_LESSON_BUTTON, onClick = onConfirmClickRemember),
            )
        }
    }
}

/**
 * Modal asking to confirm a lesson, with the tutor name formatted into the title and the learner
 * name into the body. The primary button calls onConfirm, and both the close action and a dismiss
 * request call onDismiss.
 */
@Composable
@Deprecated("Use LessonRep instead")
internal fun ConfirmLessonModal(
    tutorName: String,
    learnerName: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A null learnerName is replaced by "" so the body format string still receives an argument.
    // secondaryButtonText is passed as null.
    Modal(
        titleText = stringResource(R.string.confirm_lesson_title, tutorName),
        primaryButtonText = stringResource(R.string.confirm),
        secondaryButtonText = null,
        bodyText = stringResource(R.string.confirm_lesson_subtitle, learnerName ?: ""),
        onPrimaryClick = onConfirm,
        onClose = onDismiss,
        onDismissRequest = onDismiss,
    )
}

/**
 * Events for a repeating-lesson view. Taps on the lesson, tutor avatar, confirm and cancel each
 * carry a Long id, and NavigateHome carries nothing. The previews build UpcomingLessonUiItem with
 * String id and lessonId, so code that creates these events from such an item has to convert the
 * id to a Long.
 */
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

    /**
     * As a data object it has one instance, and equality checks and toString give stable results
     * without fields.
     */
    data object NavigateHome : RepeatingLessonRepUiEvent()
}

/**
 * Each item shares the same id and lessonId ("1"), so the items differ only in the state and
 * flag fields set below. Every lessonStartAt comes from Instant.now() at composition, so any
 * output derived from it changes between preview runs. The daysOfWeek and startTime strings are
 * fixed and do not follow from it.
 */
@PreviewWithBackground
@Composable
fun UpcomingLessonsHomeCardPreview() {
    // The items cover each State value (ONGOING, PENDING_TUTOR_CONFIRMATION,
    // PENDING_STUDENT_CONFIRMATION and CONFIRMED) in one list. PENDING_STUDENT_CONFIRMATION
    // appears twice: once with an Invitation, and once as a repeat lesson with no invitation.
    // CONFIRMED also appears twice. The list is built with persistentListOf, so preview data and
    // real callers pass the same immutable collection type.
    UpcomingLessonList(
        upcomingLessons = persistentListOf(
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                tutorName = "tutor1",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.ONGOING,
            ),
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                tutorName = "tutor2",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
            ),
            // Pending student confirmation with invitation
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                tutorName = "tutor3",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
                invitation =
                    UpcomingLessonUiItem.Invitation(
                        id = "1",
                        subtitle = "subtitle",
                        title = "title",
                        senderName = "senderName",
                    ),
            ),
            // Repeat lesson pending student confirmation without invitation
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                isRepeatingLesson = true,
                tutorName = "tutor5",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            ),
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                tutorName = "tutor4",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
            ),
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                tutorName = "tutor5",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
            ),
        ),
    )
}

/**
 * This preview varies isRepeatingLesson while keeping the other fields as in the first preview.
 * Its items are one non-repeat CONFIRMED lesson, then repeat lessons in PENDING_TUTOR_CONFIRMATION
 * and CONFIRMED. In the repeat items, repeatingLessonSequenceId stays null, so only the
 * isRepeatingLesson flag sets them apart from the first item.
 */
@PreviewWithBackground
@Composable
fun UpcomingRepeatLessonsHomeCardPreview() {
    // This list uses the default eager branch. The first item (not repeating, CONFIRMED) gets
    // ConfirmedUpcomingLessonCard without an indicator. The second gets RepeatingLessonCard with
    // the pending badge and cancel and message buttons. The third goes to
    // ConfirmedUpcomingLessonCard because the CONFIRMED branch does not check the repeat flag, and
    // it shows the indicator there.
    UpcomingLessonList(
        upcomingLessons = persistentListOf(
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                isRepeatingLesson = false,
                tutorName = "tutor1",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
            ),
            // Repeat lesson state pending tutor confirmation
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                isRepeatingLesson = true,
                tutorName = "tutor5",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
            ),
            UpcomingLessonUiItem(
                id = "1",
                title = "title",
                isRepeatingLesson = true,
                tutorName = "tutor1",
                tutorAvatarUrl = null,
                tutorId = null,
                isPaidTrial = false,
                lessonId = "1",
                duration = 30L,
                daysOfWeek = "Monday",
                startTime = "12:00 PM",
                lessonStartAt = Instant.now(),
                repeatingLessonSequenceId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
            ),
        ),
    )
}
