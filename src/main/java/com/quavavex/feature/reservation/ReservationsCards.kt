/*
 * Renders a vertical list of lesson reservations, choosing for each entry between a proposal card
 * with yes and no actions and a plain card for every other state. ReservationsCards walks the list
 * and hands each entry to ProposedLessonCard or ConfirmedLessonCard. It passes its two callbacks
 * down so that each action reports the tapped LessonListable back to the caller. Labels for the
 * proposal card come from a ReservationResource, and the two previews build sample
 * LessonListable.LessonV2 values to show each card on its own.
 */
package com.quavavex.feature.reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.uicomponent.Avatar
import com.quavavex.uicomponent.AvatarSize
import com.quavavex.uicomponent.QuavavexDivider
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.body150TextStyle
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * Emits one card and one divider per reservation, in list order; an empty list leaves only the
 * themed, full-width background column.
 */
@Composable
fun ReservationsCards(
    reservations: ImmutableList<LessonListable>,
    onConfirmClick: (LessonListable) -> Unit,
    onCancelClick: (LessonListable) -> Unit,
    reservationResource: ReservationResource,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only here, to the outer column; each card gets its own
    // padded modifier built inside the loop.
    Column(
        modifier = modifier
            .background(color = QuavavexTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This local modifier shadows the parameter of the same name, so inside the loop
        // `modifier` always means the per-card padding and full width, never the caller's
        // modifier.
        reservations.forEach { lessonListable ->
            val modifier = Modifier.padding(
                horizontal = QuavavexTheme.spacing.regular125,
                vertical = QuavavexTheme.spacing.regular100
            ).fillMaxWidth()
            // Only PROPOSED gets the actionable card; any other state falls through to the
            // read-only layout.
            if (lessonListable.state == LessonListable.State.PROPOSED) {
                ProposedLessonCard(
                    modifier = modifier,
                    reservation = lessonListable,
                    onConfirmButtonClick = onConfirmClick,
                    onCancelButtonClick = onCancelClick,
                    lessonInvitationText = reservationResource.lessonInvitation,
                    goingText = reservationResource.going,
                    yesText = reservationResource.yes,
                    noText = reservationResource.no,
                )
            } else {
                // The clickable Box wraps the padded card, so the tap target spans the full row
                // including its padding. Proposal cards have no whole-card tap and act only
                // through their buttons.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A tap on a non-proposed card hands that lesson to onCancelClick, the
                            // only callback such a card triggers.
                            onCancelClick(lessonListable)
                        }
                ) {
                    ConfirmedLessonCard(
                        modifier = modifier,
                        reservation = lessonListable
                    )
                }
            }
            // Drawn after every entry, including the last, so the list ends with a divider.
            QuavavexDivider()
        }
    }
}

/**
 * Shows the avatar on the left and the start time above the tutor name on the right. It reads only
 * avatarUrl, localStartTime and tutorName, so no other field of the lesson changes what it draws.
 */
@Composable
fun ConfirmedLessonCard(
    reservation: LessonListable,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Avatar(
            size = AvatarSize.LARGE,
            url = reservation.avatarUrl,
        )
        // Both texts share this one modifier value, so each gets the same small top gap.
        val innerModifier = Modifier.padding(top = QuavavexTheme.spacing.small100)
        Column(
            modifier = Modifier.padding(start = QuavavexTheme.spacing.regular125),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            QuavavexText(
                modifier = innerModifier,
                text = reservation.localStartTime,
                style = body150TextStyle(),
            )
            QuavavexText(
                modifier = innerModifier,
                text = reservation.tutorName,
                style = body200TextStyle()
            )
        }
    }
}

/**
 * Lays out the invitation text, time, tutor and a yes/no row on the left, with the avatar at the
 * far end. Both callbacks default to no-ops, which lets the preview call it without handlers, and
 * each button passes back the same reservation the card was built with.
 */
@Composable
fun ProposedLessonCard(
    reservation: LessonListable,
    lessonInvitationText: String,
    goingText: String,
    yesText: String,
    noText: String,
    modifier: Modifier = Modifier,
    onConfirmButtonClick: (LessonListable) -> Unit = {},
    onCancelButtonClick: (LessonListable) -> Unit = {},

    ) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A weight with fill set to false lets the text column shrink to leave room for the avatar
        // without forcing it to take all leftover width. Together with SpaceBetween, this keeps
        // the avatar at the row's end.
        Column(
            modifier = Modifier.padding(end = (QuavavexTheme.spacing.regular100))
                .weight(1f, false),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            val rowModifier = Modifier.padding(top = QuavavexTheme.spacing.small100)
            QuavavexText(
                modifier = rowModifier,
                text = lessonInvitationText,
                style = body300TextStyle()
            )
            QuavavexText(
                modifier = rowModifier,
                text = reservation.localStartTime,
                style = body150TextStyle(),
            )
            QuavavexText(
                modifier = rowModifier,
                text = reservation.tutorName,
                style = body200TextStyle()
            )
            // The prompt and the two buttons share one line and are centred vertically, so the
            // text lines up with the buttons.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                QuavavexText(
                    text = goingText,
                    style = body100TextStyle()
                )
                // Yes reports to onConfirmButtonClick and No to onCancelButtonClick;
                // ReservationsCards wires these to its onConfirmClick and onCancelClick.
                TextButton(
                    onClick = { onConfirmButtonClick(reservation) },
                    modifier = Modifier.padding(start = QuavavexTheme.spacing.regular100)
                ) {
                    Text(yesText, color = QuavavexTheme.colors.primary700)
                }
                TextButton(
                    onClick = { onCancelButtonClick(reservation) },
                    modifier = Modifier.padding(start = QuavavexTheme.spacing.regular100)
                ) {
                    Text(noText, color = QuavavexTheme.colors.primary700)
                }
            }
        }
        // The avatar is centred against the taller text column, overriding the Row's top alignment
        // for this child only.
        Avatar(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = AvatarSize.LARGE,
            url = reservation.avatarUrl,
        )
    }
}


/**
 * Builds a sample lesson in CONFIRMED state with a null avatarUrl, so the Avatar is drawn without
 * an image URL.
 */
@Preview
@Composable
fun ReservedLessonCardPreview() {
    QuavavexTheme {
        ConfirmedLessonCard(
            reservation = LessonListable.LessonV2(
                lessonId = "123",
                avatarUrl = null,
                tutorName = "TutorName",
                tutorId = null,
                startTime = Instant.parse("2024-11-15T15:00:00Z"),
                endTime = Instant.parse("2024-11-15T15:30:00Z"),
                state = LessonListable.State.CONFIRMED,
                isPaidTrial = false,
                isGroupLesson = false,
                lessonPlanId = null,
                studentIds = null,
                isIeltsMockTest = false,
            ),
        )
    }
}

/**
 * Supplies literal labels in place of ReservationResource strings and relies on the default no-op
 * callbacks, so the preview's buttons do nothing when tapped.
 */
@Preview
@Composable
fun ProposedLessonCardPreview() {
    QuavavexTheme {
        ProposedLessonCard(
            reservation = LessonListable.LessonV2(
                lessonId = "1233",
                avatarUrl = null,
                tutorName = "TutorName",
                tutorId = null,
                startTime = Instant.parse("2024-11-15T15:00:00Z"),
                endTime = Instant.parse("2024-11-15T15:30:00Z"),
                state = LessonListable.State.PROPOSED,
                isPaidTrial = false,
                isGroupLesson = false,
                lessonPlanId = null,
                studentIds = null,
                isIeltsMockTest = false,
            ),
            lessonInvitationText = "A Teacher Suggesting A Lesson",
            goingText = "Going?",
            yesText = "Yes",
            noText = "No"
        )

    }
}
