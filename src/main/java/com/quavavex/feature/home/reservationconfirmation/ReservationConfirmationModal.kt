/*
 * Shows a full-width dialog confirming a booked lesson: a loading spinner, or a card with a
 * summary of a one-to-one or group lesson plus Done and Add to calendar buttons.
 * ReservationConfirmationModal picks between the spinner and the card. ReservationConfirmCard runs
 * the calendar permission flow. Its button either adds the event straight away, shows a rationale
 * dialog, or launches a request for read and write calendar access. The request's result callback
 * calls uiState.onAddToCalendarClick only when every requested permission comes back granted.
 * TrialTutorCard draws the one-to-one summary, and two previews build sample private and group
 * states.
 */
package com.quavavex.feature.home.reservationconfirmation

import android.Manifest
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.quavavex.common.R
import com.quavavex.domain.lesson.grouplessons.GroupLessonCardUiState
import com.quavavex.feature.home.reservationconfirmation.ReservationConfirmationDialogViewModel.ReservationConfirmationModalUiState
import com.quavavex.legacycommon.utils.toLocalizedWeekDateTime
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.GroupLessonCard
import com.quavavex.uicomponent.rRememberMultiplePermissionsState
import com.quavavex.uicomponent.tutor.TutorCardUiState
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf

/**
 * Turning off usePlatformDefaultWidth lets the inner card size itself with fillMaxWidth and its
 * own 24dp padding instead of the platform dialog width. The same onDismiss handles back or
 * outside taps and is also handed to the card for its Done button. While uiState.isLoading is
 * true, only the spinner is shown, so neither button can be pressed.
 */
@Composable
fun ReservationConfirmationModal(uiState: ReservationConfirmationModalUiState, modifier: Modifier = Modifier, onDismiss: () -> Unit = {}) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
        content = {
            if (uiState.isLoading) {
                QuavavexLoading()
            } else {
                ReservationConfirmCard(uiState, onDismiss = onDismiss)
            }
        },
    )
}

/**
 * Keeps calendar access logic next to the button that needs it. Permission state comes from
 * rRememberMultiplePermissionsState, and the add-to-calendar action is taken from uiState either
 * immediately or after a successful permission request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ReservationConfirmCard(uiState: ReservationConfirmationModalUiState, modifier: Modifier = Modifier, onDismiss: () -> Unit = {}) {
    // Both calendar permissions are requested together, and both must be granted before the event
    // is added.
    val permissionsToRequest = persistentListOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    // Plain remember state, so it survives recomposition but resets if the composable leaves
    // composition; it only controls whether the rationale dialog is visible.
    var shouldShowRational by remember { mutableStateOf(false) }
    // The result callback is remembered with uiState as key, so a new uiState yields a lambda that
    // calls the current onAddToCalendarClick rather than a stale one.
    val multiplePermissionsState = rRememberMultiplePermissionsState(
        permissions = permissionsToRequest,
        onPermissionsResult = remember(uiState) { {
            // Every entry must be true; for example, READ granted but WRITE denied adds nothing.
            // An empty result map also passes, because all() on an empty map returns true.
            if (it.values.all { isGranted -> isGranted }) {
                uiState.onAddToCalendarClick()
            }
        } },
    )

    val permissionDescription = uiState.permissionDescription
    // OK hides the dialog and relaunches the request, whose result reaches the callback above.
    // Dismissing only hides the dialog, so nothing is added.
    if (shouldShowRational) {
        QuavavexAlertDialog(
            message = permissionDescription,
            positiveString = stringResource(R.string.okay),
            onDismiss = { shouldShowRational = false },
                onPositiveClick = {
                    multiplePermissionsState.launchMultiplePermissionRequest()
                    shouldShowRational = false
                },
            )
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        shape = RoundedCornerShape(CornerRounding.radius_large),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.white)
                .padding(Spacing.spacing600),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Text(
                text = stringResource(R.string.trial_lesson_confirmed),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.gray900,
                style = Typography.Size400.semiBold(),
            )
            Text(
                text = stringResource(R.string.paid_trial_confirm_reservation_subheader),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.gray900,
                style = Typography.Size200.regular(),
            )
            // The one-to-one card needs both tutor state and a start time and takes precedence if
            // group state is also set. Otherwise the group card is shown when its state exists;
            // with neither, no lesson card appears.
            if (uiState.tutorCardUiState != null && uiState.lessonStartAt != null) {
                TrialTutorCard(
                    uiState = uiState.tutorCardUiState,
                    lessonStartAt = uiState.lessonStartAt,
                    duration = uiState.duration,
                    modifier = Modifier,
                    onTutorClick = uiState.onTutorClick,
                )
            } else if (uiState.tutorGroupCardUiState != null) {
                val tutorGroupCardUiState = uiState.tutorGroupCardUiState
                // Arguments are positional, so their order must match GroupLessonCard's parameter
                // order exactly.
                GroupLessonCard(
                    tutorGroupCardUiState.title,
                    tutorGroupCardUiState.lessonId,
                    tutorGroupCardUiState.tutorId,
                    tutorGroupCardUiState.description,
                    tutorGroupCardUiState.participantAvatarUrls,
                    tutorGroupCardUiState.badges,
                    tutorGroupCardUiState.details,
                    tutorGroupCardUiState.ctaText,
                    Modifier,
                )
            }
            // Done only dismisses; it does not touch the calendar.
            Button(
                text = stringResource(R.string.done),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                onClick = { onDismiss() },
            )

            // Add to calendar button
            val addToCalendar = remember(multiplePermissionsState, uiState) { {
                // Checks run in order: already granted adds directly, a rationale case opens the
                // explanation dialog first, and any other case launches the system request. The
                // lambda is keyed on the permission state and uiState so it reads current values.
                if (multiplePermissionsState.allPermissionsGranted) {
                    uiState.onAddToCalendarClick()
                } else if (multiplePermissionsState.shouldShowRationale) {
                    shouldShowRational = true
                } else {
                    multiplePermissionsState.launchMultiplePermissionRequest()
                }
            } }
            // Shows a loading state while uiState.calendarSyncing is true.
            Button(
                text = stringResource(R.string.add_to_calendar),
                modifier = Modifier.fillMaxWidth(),
                loading = uiState.calendarSyncing,
                onClick = addToCalendar,
            )
        }
    }
}

/**
 * Draws a bordered card with the tutor avatar, the localized lesson start, a line naming the
 * tutor, an optional duration and an optional call-to-action button. The avatar status is always
 * ONLINE. The tutor name is an underlined clickable span that calls onTutorClick.
 * ReservationConfirmCard passes no onCtaClick, so there the CTA click runs the empty default.
 */
@Composable
fun TrialTutorCard(
    uiState: TutorCardUiState,
    lessonStartAt: Instant,
    duration: Int?,
    modifier: Modifier = Modifier,
    onCtaClick: (String) -> Unit = {},
    onTutorClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, Colors.gray200),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
            ),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacing500),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            val avatarSize = AvatarSize.Large
            Avatar(
                modifier = Modifier,
                size = avatarSize,
                url = uiState.avatarUrl,
                drawableRes = com.quavavex.uicomponent.R.drawable.avatar_placeholder,
                status = AvatarStatus.ONLINE,
            )
            // Limited to two lines so a long localized weekday-date-time string cannot push the
            // rest of the card down indefinitely.
            Text(
                text = lessonStartAt.toLocalizedWeekDateTime(),
                modifier = Modifier.padding(end = avatarSize.size + 8.dp),
                color = Colors.gray800,
                maxLines = 2,
                style = Typography.Heading400.bold(),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                // The span text must match the tutor name as it appears inside the formatted
                // lesson_with_tutor string, or the clickable region will not line up with the
                // visible name.
                QuavavexClickableText(
                    text = stringResource(R.string.lesson_with_tutor, uiState.name),
                    spans = persistentListOf(
                        ClickableTextSpan(
                            text = uiState.name,
                            style = TextStyle.Default.copy(textDecoration = TextDecoration.Underline).toSpanStyle(),
                            onClick = { onTutorClick() },
                        ),
                    ),
                )
                // A null duration hides the line entirely; a value such as 30 is formatted through
                // the n_minutes string.
                if (duration != null) {
                    Text(
                        text = stringResource(R.string.n_minutes, duration),
                        modifier = Modifier.padding(end = avatarSize.size + 8.dp),
                        color = Colors.gray800,
                        maxLines = 2,
                        style = Typography.Size200.regular(),
                    )
                }
            }
            // Copied to a local so the null check smart-casts; the button and its extra 24dp
            // spacer appear only when ctaText is non-null, and the click passes uiState.tutorId.
            val ctaText = uiState.ctaText
            if (ctaText != null) {
                Spacer(Modifier.height(24.dp))
                Button(
                    text = ctaText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    loading = uiState.isSubmitting,
                    onClick = { onCtaClick(uiState.tutorId) },
                )
            }
        }
    }
}

/**
 * Builds a private-lesson sample with positional TutorCardUiState arguments. Because lessonStartAt
 * is Instant.now(), the shown date changes each time the preview renders.
 */
@Preview
@Composable
private fun ReservationPrivateConfirmationModalPreview() {
    val state = TutorCardUiState(
        "",
        "Testy Tutor",
        null,
        95,
        "United States",
        R.drawable.ic_flag_usa,
        "2020",
        badges = persistentListOf(
            TutorCardUiState.TutorBadge(com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, "1,000+ chats"),
            TutorCardUiState.TutorBadge(com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, "1,000+ chats"),
        ),
    )
    val lessonStartAt = Instant.now()
    ReservationConfirmCard(uiState = ReservationConfirmationModalUiState(
        confirmationHeader = "Confirmed: August 20 at 9:00am",
        tutorCardUiState = state,
        tutorGroupCardUiState = null,
        lessonStartAt = lessonStartAt,
        duration = 30,
    ))
}

/**
 * tutorCardUiState is null, so the card takes the group branch. The supplied lessonStartAt and
 * duration are not shown, because only the one-to-one branch reads them.
 */
@Preview
@Composable
private fun ReservationGroupConfirmationModalPreview() {
    val state = GroupLessonCardUiState(
        title = "Group lesson * Music Matters",
        lessonId = "1234",
        description = "January 1, 2024 * 14:00 - 15:00",
        participantAvatarUrls = persistentListOf(null, null, null, null),
        badges = persistentListOf("Group", "Intermediate"),
        details = persistentListOf(
            Pair("30 minutes", com.quavavex.uicomponent.R.drawable.ic_time),
            Pair("2 spots left", com.quavavex.uicomponent.R.drawable.ic_group),
            Pair("Lesson with Local Tutor", com.quavavex.uicomponent.R.drawable.ic_person_book),
        ),
        ctaText = "Schedule",
    )
    val lessonStartAt = Instant.now()
    ReservationConfirmCard(uiState = ReservationConfirmationModalUiState(
        confirmationHeader = "Confirmed: August 20 at 9:00am",
        tutorCardUiState = null,
        tutorGroupCardUiState = state,
        lessonStartAt = lessonStartAt,
        duration = 30,
    ))
}
