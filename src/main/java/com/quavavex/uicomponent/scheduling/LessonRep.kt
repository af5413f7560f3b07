/*
 * Draws one upcoming-lesson card from an UpcomingLessonUiItem and reports taps back through
 * callbacks that each receive that same item. LessonRep builds a header with an avatar chosen by
 * lesson kind and an optional badge. Below it sit the title, a wrapping line of schedule details
 * and a trailing chevron. Only when the item carries an invitation does a footer with decline and
 * accept buttons appear. Every tap handler is built with loggedOnClick from a logging tag and
 * LoggingMetadata holding the tutor and lesson ids, and the private previews feed fixed items
 * through LessonRep to show confirmed, trial, repeating, invitation, invite-sent, group and IELTS
 * variants.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.LessonAvatar
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.logging.LoggingTags
import kotlinx.collections.immutable.persistentListOf
import java.time.Instant

/**
 * Everything drawn is read from lesson, apart from the remembered avatar status. The three
 * callbacks default to no-ops, so a caller can omit any it does not handle. The card, decline and
 * accept handlers each pass the whole lesson back rather than an id.
 */
@Composable
fun LessonRep(
    lesson: UpcomingLessonUiItem,
    modifier: Modifier = Modifier,
    onClick: (UpcomingLessonUiItem) -> Unit = {},
    onAccept: (UpcomingLessonUiItem) -> Unit = {},
    onDecline: (UpcomingLessonUiItem) -> Unit = {}
) {
    // Anything other than true, including null where the field allows it, selects the
    // private-lesson tag. The same test is used for the avatar and the meta line, which keeps the
    // logged card kind matched to the layout drawn.
    val tag = if (lesson.isGroupLesson == true) {
        LoggingTags.SCHEDULED_GROUP_LESSON_CARD
    } else {
        LoggingTags.SCHEDULED_PRIVATE_LESSON_CARD
    }
    // Only the card tap uses this metadata; the two buttons below build their own with the same
    // two ids.
    val analyticsMetadata =
        LoggingMetadata().tutorId(lesson.tutorId).lessonId(lesson.lessonId)
    // The card's onClick is whatever loggedOnClick returns for this tag, metadata and lambda, so
    // the caller's onClick is reached through that returned handler rather than being passed to
    // Card directly.
    val onCardClick = loggedOnClick(tag, analyticsMetadata) { onClick(lesson) }
    // elevation 0.dp draws the card flat, and the rounded shape also bounds the green invitation
    // footer at the bottom corners.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp,
        onClick = onCardClick,
    ) {
        // This outer column has no padding, so the invitation footer's background can reach the
        // card edges; the padded column below holds the header and body.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.padding(Spacing.spacing400)
            ) {
                // SpaceBetween pins the avatar to the left edge and the badge, when present, to
                // the right. Alignment.Top keeps the badge level with the avatar's top.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Keyed on lesson.state, so a new state discards the old holder and recomputes
                    // it, while any other recomposition reuses it. Only the tutor-avatar branch
                    // reads it.
                    val status = remember(lesson.state) {
                        mutableStateOf(
                            when (lesson.state) {
                                // Only a lesson waiting for tutor confirmation gets a status.
                                // CONFIRMED or PENDING_STUDENT_CONFIRMATION, for example, yield
                                // null, and null is what Avatar then receives.
                                UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION -> AvatarStatus.UNKNOWN
                                else -> null
                            },
                        )
                    }
                    // Branch order sets priority: a group lesson shows participant avatars even if
                    // isIeltsLesson is also true. An IELTS lesson shows the fixed illustration,
                    // and every other lesson shows the tutor's avatar.
                    if (lesson.isGroupLesson == true) {
                        // A null participant list becomes an empty persistent list, with the gray
                        // placeholder drawable passed as fallback.
                        LessonAvatar(
                            avatarUrls = lesson.participantAvatarUrls ?: persistentListOf(),
                            size = AvatarSize.Medium,
                            fallback = R.drawable.avatar_placeholder_gray100
                        )
                    } else if (lesson.isIeltsLesson == true) {
                        // Fixed at 32.dp with no content description, so accessibility services
                        // treat the illustration as decoration.
                        Image(
                            imageVector = ImageVector.vectorResource(com.quavavex.common.R.drawable.ic_speaking_interstitial),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    } else {
                        Avatar(
                            url = lesson.tutorAvatarUrl,
                            size = AvatarSize.Medium,
                            status = status.value,
                        )
                    }
                    // With no badge object, nothing is placed on the right of the header row.
                    // Badge text is styled all-caps regardless of how it was supplied.
                    lesson.badge?.let { badge ->
                        Badge(
                            text = badge.text,
                            style = Typography.Size000.allCaps(),
                            color = badge.color,
                        )
                    }
                }

                // Fixed gap between the header row and the title block.
                HeightSpacer(Spacing.spacing400)

                // Text column on the left, chevron on the right, centered vertically so the
                // chevron stays at mid-height however many lines the details wrap to.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives this column the width left after the chevron, so long
                    // titles and details wrap instead of pushing the chevron out.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    ) {
                        Text(
                            text = lesson.title,
                            color = Colors.black,
                            style = Typography.Size200.semiBold(),
                        )

                        // FlowRow moves a whole segment to the next line when it no longer fits.
                        // Because each segment is its own Row, a bullet, icon and label always
                        // move together. Segments keep a fixed order: day and time, then group,
                        // then weekly.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The day comes from lessonStartAt through lessonRelativeDayLabel,
                                // but the time next to it is the preformatted startTime string as
                                // given, not derived from lessonStartAt.
                                Text(
                                    text = lessonRelativeDayLabel(lesson.lessonStartAt),
                                    color = Colors.gray700,
                                    style = Typography.Size200.regular(),
                                )

                                Text(
                                    text = "•",
                                    color = Colors.gray700,
                                    style = Typography.Size200.regular(),
                                )

                                Text(
                                    text = lesson.startTime,
                                    color = Colors.gray700,
                                    style = Typography.Size200.regular(),
                                )
                            }

                            // Each optional segment opens with its own bullet, so a bullet appears
                            // only before a segment that is drawn. A private, non-repeating lesson
                            // shows just day • time.
                            if (lesson.isGroupLesson == true) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "•",
                                        color = Colors.gray700,
                                        style = Typography.Size200.regular(),
                                    )

                                    Icon(
                                        imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_multiple_users),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = Colors.gray700,
                                    )

                                    // Label comes from a string resource, so it follows the device
                                    // locale.
                                    Text(
                                        text = stringResource(com.quavavex.common.R.string.small_group_title),
                                        color = Colors.gray700,
                                        style = Typography.Size200.regular(),
                                    )
                                }
                            }

                            // Read as a plain Boolean, unlike isGroupLesson. A repeating group
                            // lesson gets both segments, for example day • time • group • weekly.
                            if (lesson.isRepeatingLesson) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "•",
                                        color = Colors.gray700,
                                        style = Typography.Size200.regular(),
                                    )

                                    Icon(
                                        imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_shuffle),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = Colors.gray700,
                                    )

                                    Text(
                                        text = stringResource(com.quavavex.common.R.string.weekly),
                                        color = Colors.gray700,
                                        style = Typography.Size200.regular(),
                                    )
                                }
                            }
                        }
                    }

                    // The trailing chevron is decorative only; the whole card handles the tap.
                    Icon(
                        imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Colors.black,
                    )
                }
            }

            // The footer exists only when invitation is non-null. Lesson state is not consulted
            // here, so which items get accept and decline buttons depends solely on whether the
            // caller supplied an invitation.
            lesson.invitation?.let { invitation ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Colors.success100)
                        .padding(Spacing.spacing400),
                ) {
                    // spacing300 separates the text block from the buttons.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    ) {
                        Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100), ) {
                            // Title and subtitle are independently optional. With both null, the
                            // text column is empty and the buttons still render.
                            invitation.title?.let {
                                Text(
                                    text = it,
                                    color = Colors.black,
                                    style = Typography.Size200.semiBold(),
                                )
                            }

                            invitation.subtitle?.let {
                                Text(
                                    text = it,
                                    color = Colors.black,
                                    style = Typography.Size200.regular(),
                                )
                            }
                        }

                        Column() {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Both buttons are disabled while either request is running, so
                                // accept and decline cannot both be triggered. For example,
                                // cancelInProgress true with confirmInProgress false gives enabled
                                // false, a loading decline button and a disabled, non-loading
                                // accept button.
                                val enabled =
                                    !(lesson.confirmInProgress || lesson.cancelInProgress)
                                // Decline sits on the left and accept on the right. Each uses
                                // weight(1f), so they split the row equally after the spacing600
                                // gap. Each builds fresh metadata with the same ids under its own
                                // tag.
                                Button(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(com.quavavex.common.R.string.decline),
                                    color = ButtonColor.Secondary,
                                    size = ButtonSize.Medium,
                                    enabled = enabled,
                                    loading = lesson.cancelInProgress,
                                    onClick = loggedOnClick(
                                        LoggingTags.RESERVATION_DECLINE_CLICK,
                                        LoggingMetadata().tutorId(lesson.tutorId).lessonId(lesson.lessonId),
                                    ) { onDecline(lesson) },
                                )

                                // Its loading flag follows confirmInProgress only, mirroring
                                // decline's use of cancelInProgress.
                                Button(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(com.quavavex.common.R.string.accept_button),
                                    color = ButtonColor.Success,
                                    size = ButtonSize.Medium,
                                    enabled = enabled,
                                    loading = lesson.confirmInProgress,
                                    onClick = loggedOnClick(
                                        LoggingTags.RESERVATION_ACCEPT_CLICK,
                                        LoggingMetadata().tutorId(lesson.tutorId).lessonId(lesson.lessonId),
                                    ) { onAccept(lesson) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// Previews

@Preview
@Composable
private fun ConfirmedLessonRepPreview() {
    // Instant.now() means the relative day label in every preview reflects the moment it renders.
    // This one is a plain confirmed private lesson: tutor avatar with null status, no badge and no
    // footer.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Title",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = null,
        )
    )
}

@Preview
@Composable
private fun TrialLessonRepPreview() {
    // Differs from the confirmed preview only in title and isPaidTrial. LessonRep never reads
    // isPaidTrial, so the two render alike apart from the title.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Trial lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = true,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = null,
        )
    )
}

@Preview
@Composable
private fun RepeatingLessonRepPreview() {
    // isRepeatingLesson true adds the weekly segment; repeatingLessonSequenceId is set as well,
    // but LessonRep does not read it.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Repeating lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = "id",
            duration = 30L,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            isRepeatingLesson = true,
            badge = null,
        )
    )
}

@Preview
@Composable
private fun InvitationLessonRepPreview() {
    // The Invitation object brings in the green footer, and the Success badge fills the header's
    // right side. isRepeatingLesson adds the weekly segment too.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Invitation lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            isRepeatingLesson = true,
            invitation = UpcomingLessonUiItem.Invitation(
                title = "Invitation title",
                subtitle = "Invitation subtitle",
            ),
            badge = UpcomingLessonUiItem.Badge(
                text = "Invitation",
                color = BadgeColor.Success,
            ),
        )
    )
}

@Preview
@Composable
private fun InviteSentLessonRepPreview() {
    // PENDING_TUTOR_CONFIRMATION makes the remembered status AvatarStatus.UNKNOWN on the tutor
    // avatar. With no invitation, there are no buttons.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Invitation sent lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = UpcomingLessonUiItem.Badge(
                text = "Invite sent",
                color = BadgeColor.Tan,
            )
        )
    )
}

@Preview
@Composable
private fun GroupLessonRepPreview() {
    // isGroupLesson true swaps in the three participant avatars, adds the group segment and
    // selects the group logging tag.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Group lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = true,
            lessonPlanTitle = "TV Shows",
            participantAvatarUrls = persistentListOf(
                "https://example.com/avatar1.jpg",
                "https://example.com/avatar2.jpg",
                "https://example.com/avatar3.jpg"
            ),
            badge = null,
        )
    )
}

@Preview
@Composable
private fun GroupLessonInvitationRepPreview() {
    // Combines the group layout with an invitation footer. This Invitation also passes an id,
    // which LessonRep never reads.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Group lesson",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = true,
            lessonPlanTitle = "TV Shows",
            participantAvatarUrls = persistentListOf(
                "https://example.com/avatar1.jpg",
                "https://example.com/avatar2.jpg",
                "https://example.com/avatar3.jpg"
            ),
            invitation = UpcomingLessonUiItem.Invitation(
                id = "1",
                title = "Invitation title",
                subtitle = "Invitation subtitle",
            ),
            badge = UpcomingLessonUiItem.Badge(
                text = "Invitation",
                color = BadgeColor.Success,
            )
        )
    )
}

@Preview
@Composable
private fun IeltsLessonRepPreview() {
    // isIeltsLesson true with isGroupLesson false reaches the illustration branch. badge is
    // omitted, so the constructor's default applies, and invitation null leaves out the footer.
    LessonRep(
        lesson = UpcomingLessonUiItem(
            id = "1",
            title = "Mock Test",
            startTime = "12:00 PM",
            lessonStartAt = Instant.now(),
            tutorAvatarUrl = "https://example.com/avatar.jpg",
            tutorName = "John Doe",
            tutorId = "123",
            lessonId = "456",
            repeatingLessonSequenceId = null,
            duration = 30L,
            state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            isIeltsLesson = true,
            lessonPlanTitle = "TV Shows",
            participantAvatarUrls = null,
            invitation = null,
        )
    )
}
