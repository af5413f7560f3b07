/*
 * Renders one upcoming lesson as a tappable card, and adds an accept/decline strip underneath
 * whenever the lesson carries an invitation. LessonRepV2 reads everything from one
 * UpcomingLessonUiItem. It reports taps through callbacks, and every callback except onAction
 * receives that same item. Its only state is a remembered avatar overlay status, so progress flags
 * such as confirmInProgress must arrive on the item. The top section is laid out by
 * LessonRepV2ConstraintContent, which gets the lesson, onAction and a lambda for the overlay. The
 * private previews below each render one lesson configuration.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.common.R
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf

/**
 * Nothing here tracks taps, so the in-progress flags on lesson alone stop repeated accept or
 * decline taps; the caller sets them while a request runs. modifier is applied to the Card only,
 * with fillMaxWidth appended after whatever the caller passed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LessonRepV2(
    lesson: UpcomingLessonUiItem,
    modifier: Modifier  = Modifier,
    onCardClick: (UpcomingLessonUiItem) -> Unit = {},
    onAccept: (UpcomingLessonUiItem) -> Unit = {},
    onDecline: (UpcomingLessonUiItem) -> Unit = {},
    onAction: () -> Unit = {},
) {
    // The whole card is clickable and forwards the current lesson; elevation 0.dp means no shadow
    // is drawn.
    Card(
        onClick = {
            onCardClick(lesson)
        },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Lessons still awaiting the tutor show an unknown avatar status
            val overlayStatus by remember(lesson.state) {
                // Keyed on lesson.state, so the value is recomputed only when the state changes.
                // Example: CONFIRMED gives null and PENDING_TUTOR_CONFIRMATION gives UNKNOWN.
                mutableStateOf(
                    if (lesson.state == UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION) AvatarStatus.UNKNOWN else null
                )
            }

            // spacing400 is applied on all four sides, and wrapContentHeight lets the section grow
            // with its content.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = Spacing.spacing400,
                        vertical = Spacing.spacing400,
                    )
            ) {
                // The overlay status is passed as a trailing lambda rather than a value, so it is
                // read wherever LessonRepV2ConstraintContent invokes that lambda, not here.
                LessonRepV2ConstraintContent(lesson, onAction){ overlayStatus }
            }

            // The strip depends only on invitation being non-null, not on state. Inside this
            // branch Kotlin smart-casts invitation to non-null, so its title and subtitle are
            // reached without a further check.
            if (lesson.invitation != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Colors.success100)
                        .padding(Spacing.spacing400)
                ) {
                    // The outer spacing300 separates the text block from the buttons, and the
                    // inner spacing100 separates title from subtitle.
                    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
                            // Title and subtitle are each optional. If both are null, the text
                            // column is empty, but the spacing300 gap before the buttons still
                            // applies.
                            lesson.invitation.title?.let {
                                Text(
                                    text = it,
                                    color = Colors.black,
                                    style = Typography.Size200.semiBold()
                                )
                            }
                            lesson.invitation.subtitle?.let {
                                Text(
                                    it,
                                    color = Colors.black,
                                    style = Typography.Size200.regular()
                                )
                            }
                        }
                        Column() {
                            // Both buttons take weight(1f), so they split the row width evenly
                            // after the spacing600 gap.
                            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing600)) {
                                // Both buttons are disabled while either request runs, so a
                                // decline cannot start during an accept or the other way round.
                                // Only the button whose own request is running shows loading.
                                // Example: with confirmInProgress true and cancelInProgress false,
                                // Decline is disabled without a spinner and Accept is disabled
                                // with one.
                                Button(
                                    text = stringResource(id = R.string.decline),
                                    modifier = Modifier.weight(1f),
                                    color = ButtonColor.Secondary,
                                    size = ButtonSize.Medium,
                                    enabled = !lesson.confirmInProgress && !lesson.cancelInProgress,
                                    loading = lesson.cancelInProgress,
                                    onClick = {
                                        onDecline(lesson)
                                    }
                                )
                                // Mirrors Decline with the flags swapped: loading follows
                                // confirmInProgress, and the click passes lesson to onAccept.
                                Button(
                                    text = stringResource(id = R.string.accept_button),
                                    modifier = Modifier.weight(1f),
                                    color = ButtonColor.Success,
                                    size = ButtonSize.Medium,
                                    enabled = !lesson.confirmInProgress && !lesson.cancelInProgress,
                                    loading = lesson.confirmInProgress,
                                    onClick = {
                                        onAccept(lesson)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * A confirmed lesson with no invitation, so the overlay is null and only the top section renders.
 * lessonStartAt comes from Instant.now(), so it differs on each render.
 */
@Preview
@Composable
private fun ConfirmedLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = null,
        )
    )
}

/**
 * Differs from the confirmed preview only by isPaidTrial and a yellow badge, and neither is read
 * in this file.
 */
@Preview
@Composable
private fun TrialLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = true,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = UpcomingLessonUiItem.Badge("In 2 days", BadgeColor.Yellow),
        )
    )
}

/**
 * Sets both repeatingLessonSequenceId and isRepeatingLesson; LessonRepV2 reads neither, so any
 * visible effect can only come from the top section.
 */
@Preview
@Composable
private fun RepeatingLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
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

/**
 * A student-side invitation with both title and subtitle, so the strip shows two text lines above
 * the buttons.
 */
@Preview
@Composable
private fun InvitationLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            isRepeatingLesson = true,
            invitation = UpcomingLessonUiItem.Invitation(
                subtitle = "Invitation subtitle",
                title = "Invitation title",
            ),
            badge = UpcomingLessonUiItem.Badge("Invitation", BadgeColor.Success),
        )
    )
}

/**
 * PENDING_TUTOR_CONFIRMATION is the only state that makes the overlay UNKNOWN. With no invitation,
 * no strip appears.
 */
@Preview
@Composable
private fun InviteSentLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanTitle = null,
            badge = UpcomingLessonUiItem.Badge("Invite sent", BadgeColor.Tan),
        )
    )
}

/**
 * The group fields, three participant avatar URLs and a lesson plan title, are not read in this
 * file.
 */
@Preview
@Composable
private fun GroupLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.CONFIRMED,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = true,
            lessonPlanTitle = "TV Shows",
            participantAvatarUrls = persistentListOf(
                "https://example.com/avatar1.jpg",
                "https://example.com/avatar2.jpg",
                "https://example.com/avatar3.jpg",
            ),
            badge = null,
        )
    )
}


/**
 * Combines the group fields with an invitation, and it is the only preview that sets the
 * invitation id. The strip reads no group fields.
 */
@Preview
@Composable
private fun GroupLessonInvitationRepPreview() {
    LessonRepV2(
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
            duration = 30,
            state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
            daysOfWeek = "Monday",
            isPaidTrial = false,
            isGroupLesson = true,
            lessonPlanTitle = "TV Shows",
            participantAvatarUrls = persistentListOf(
                "https://example.com/avatar1.jpg",
                "https://example.com/avatar2.jpg",
                "https://example.com/avatar3.jpg",
            ),
            invitation = UpcomingLessonUiItem.Invitation(
                id = "1",
                subtitle = "Invitation subtitle",
                title = "Invitation title",
            ),
            badge = UpcomingLessonUiItem.Badge("Invitation", BadgeColor.Success)
        )
    )
}

/**
 * The state is pending student confirmation but invitation is null, so no strip renders.
 * isIeltsLesson is not read in this file.
 */
@Preview
@Composable
private fun IeltsLessonRepPreview() {
    LessonRepV2(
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
            duration = 30,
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
