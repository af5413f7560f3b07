/*
 * Renders the tutor-availability card on the tutor profile: NextAvailableCard chooses one of three
 * layouts from the UiState it is given. When matchedTimeSlots is non-empty,
 * MatchingAvailabilityView lists matched slots. Otherwise NextAvailableView shows the first entry
 * of availableTimeSlots, falling back to NoAvailabilityView when that list is missing or empty.
 * None of the views holds state; every click is forwarded to a callback carried on UiState or on a
 * slot. The private previewUiState builder and three previews render each layout with fixed data.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.quavavex.common.R as CommonR
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.utils.toLocalizedLongDateWithDay
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.WidthSpacer

import java.time.Instant

import kotlinx.collections.immutable.persistentListOf

@Composable
fun NextAvailableCard(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Matched slots take priority: the general next-available view is reached only when no matches
    // exist, so a tutor with both matches and open slots shows the matching layout.
    if (uiState.matchedTimeSlots.isEmpty()) {
        NextAvailableView(uiState, modifier)
    } else {
        MatchingAvailabilityView(uiState, modifier)
    }
}

@Composable
fun NextAvailableView(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // The profile itself may be null, so the safe call yields null in that case, and isNullOrEmpty
    // below treats null and an empty list the same way.
    val availableTimeSlots = uiState.availableTimeSlotsProfile?.availableTimeSlots
    if (availableTimeSlots.isNullOrEmpty()) {
        NoAvailabilityView(uiState = uiState, modifier = modifier)
    } else {
        // first() cannot throw here because the empty case was handled above; the card shows
        // whichever slot comes first in the list, without sorting.
        val nextAvailableTimeSlot = availableTimeSlots.first()
        // Modifier order matters: the first padding sits outside the white background and acts as
        // an outer margin, while the second padding, applied after the background, insets the
        // content inside the rounded white area.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing400)
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(CornerRounding.radius_medium),
                    ).padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column aligns children to Start, so this header row and the date text below
            // center themselves individually with align(CenterHorizontally).
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_availability),
                    contentDescription = null,
                )
                WidthSpacer(Spacing.spacing200)
                Text(
                    text = stringResource(CommonR.string.next_available),
                    color = Colors.gray700,
                    style = Typography.Size100.regular(),
                )
            }
            // Date and time come from the same startTime, formatted by two separate helpers and
            // joined with a bullet separator into one line.
            Text(
                text =
                    nextAvailableTimeSlot.startTime.toLocalizedLongDateWithDay() + " • " +
                        nextAvailableTimeSlot.startTime.toLocalizedShortTime(),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally),
                style = Typography.Size200.medium(),
            )
            // The button opens the full schedule through the same onScheduleClick callback that
            // the matching view uses for its footer link.
            Button(
                stringResource(CommonR.string.see_full_schedule_button),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                trailingIcon = {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_availability),
                        contentDescription = null,
                    )
                },
                onClick = uiState.onScheduleClick,
            )
        }
    }
}

@Composable
fun NoAvailabilityView(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // clip comes after background so that children drawn later, such as the tinted header row, are
    // cut to the same rounded corners as the white card.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400)
                .background(
                    color = Colors.white,
                    shape = RoundedCornerShape(CornerRounding.radius_medium),
                ).clip(RoundedCornerShape(CornerRounding.radius_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tan band is half transparent and spans the full width, forming a header strip that
        // the card's clip rounds at the top corners.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = Colors.tan.copy(alpha = 0.5f))
                    .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_availability),
                contentDescription = null,
            )
            Text(stringResource(CommonR.string.tutor_has_no_availability_disclaimer))
        }
        // With no open slots, the only action offered is a lesson request, which goes through
        // onMessageClick rather than the schedule callback.
        Button(
            text = stringResource(CommonR.string.request_a_lesson),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing400),
            color = ButtonColor.Secondary,
            onClick = uiState.onMessageClick,
        )
    }
}

@Composable
fun MatchingAvailabilityView(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Uses the same outer margin, rounded white background and clipping as NoAvailabilityView, so
    // the cyan header strip is rounded the same way.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400)
                .background(
                    color = Colors.white,
                    shape = RoundedCornerShape(CornerRounding.radius_medium),
                ).clip(RoundedCornerShape(CornerRounding.radius_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = Colors.nextAvailableCardCyan)
                    .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_check_20dp),
                contentDescription = null,
            )
            WidthSpacer(Spacing.spacing200)
            Text(stringResource(CommonR.string.matching_availability))
        }
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            horizontalAlignment = Alignment.Start,
        ) {
            // At most two slot buttons are shown either way. With several dates, the first two
            // dates get one slot each. With a single date, that date gets up to two slots. In the
            // preview data, two dates holding 2 and 1 slots produce two headers with one button
            // each.
            if (uiState.matchedTimeSlots.size > 1) {
                // Each entry is a Pair that is destructured into the date label and its slot list.
                // A date whose slot list is empty still prints its header but no button.
                uiState.matchedTimeSlots.take(2).forEach { (date, timeSlots) ->
                    Text(
                        text = date.uppercase(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = Typography.Size000.semiBold(),
                    )
                    // Only the first slot of each date is shown here, so every remaining slot can
                    // be reached only through the footer link.
                    timeSlots.take(1).forEach { timeSlot ->
                        Button(
                            text = timeSlot.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = ButtonColor.Secondary,
                            onClick = timeSlot.onTimeslotClicked,
                        )
                    }
                }
            } else {
                // Reached when exactly one date is matched; this loop then runs once.
                uiState.matchedTimeSlots.forEach { (date, timeSlots) ->
                    Text(
                        text = date.uppercase(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = Typography.Size000.semiBold(),
                    )
                    // Shows up to two slots for the single date; a date with one slot gets one
                    // button.
                    timeSlots.take(2).forEach { timeSlot ->
                        Button(
                            text = timeSlot.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = ButtonColor.Secondary,
                            onClick = timeSlot.onTimeslotClicked,
                        )
                    }
                }
            }
        }
        // total counts every matched slot across all dates, not only the buttons drawn above. For
        // the preview data it is 2 + 1 = 3.
        var total = 0
        uiState.matchedTimeSlots.forEach { (_, timeSlots) ->
            total += timeSlots.size
        }
        // Exactly one slot means nothing is hidden, so the footer reads as a plain full-schedule
        // link. Any other count, including 0 when every date's list is empty, uses the formatted
        // text.
        if (total == 1) {
            Text(
                stringResource(CommonR.string.see_full_schedule_button),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { uiState.onScheduleClick() },
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = Typography.Size100.medium(),
            )
        } else {
            // The count is passed as the format argument of the string resource, so the preview
            // shows 3 here.
            Text(
                stringResource(CommonR.string.matching_availability_more, total),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { uiState.onScheduleClick() },
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = Typography.Size100.medium(),
            )
        }
        // Adds bottom space below the footer link, because this Column has no inner padding of its
        // own.
        HeightSpacer(Spacing.spacing400)
    }
}

/**
 * Builds a UiState with no-op callbacks for the previews. The plain lists are spread into
 * persistent lists, and each pair's inner slot list is converted as well, so callers can pass
 * ordinary listOf values.
 */
private fun previewUiState(
    availableTimeSlots: List<UiState.TimeSlot> = emptyList(),
    matchedTimeSlots: List<Pair<String, List<UiState.TimeslotUiState>>> = emptyList(),
): UiState =
    UiState(
        isLoading = false,
        showBuyMinutes = {},
        onScheduleClick = {},
        availableTimeSlotsProfile =
            UiState.AvailableTimeSlotsProfile(
                availableTimeSlots = persistentListOf(*availableTimeSlots.toTypedArray()),
            ),
        matchedTimeSlots =
            persistentListOf(
                *matchedTimeSlots.map { it.first to persistentListOf(*it.second.toTypedArray()) }.toTypedArray(),
            ),
    )

@Composable
@PreviewWithBackground
private fun NextAvailableViewPreview() {
    // A single slot starting now renders the date-and-time line; its end time is 30 * 60 = 1800
    // seconds, or thirty minutes, later.
    NextAvailableView(
        previewUiState(
            availableTimeSlots =
                listOf(
                    UiState.TimeSlot(
                        timeSlotDisplay = "10:00 AM",
                        startTime = Instant.now(),
                        endTime = Instant.now().plusSeconds(30 * 60),
                    ),
                ),
        ),
    )
}

@Composable
@PreviewWithBackground
private fun NoAvailabilityViewPreview() {
    // Default arguments leave both lists empty, which is the case that reaches NoAvailabilityView
    // inside NextAvailableView as well.
    NoAvailabilityView(previewUiState())
}

@Composable
@PreviewWithBackground
private fun MatchingAvailabilityViewPreview() {
    // Two dates holding two slots and one slot exercise the several-dates branch, one button per
    // date, and the "more" footer with a total of 3.
    MatchingAvailabilityView(
        previewUiState(
            matchedTimeSlots =
                listOf(
                    "Monday, Apr 14" to
                        listOf(
                            UiState.TimeslotUiState(title = "10:00 AM - 10:30 AM", 0L, 0L, onTimeslotClicked = {}),
                            UiState.TimeslotUiState(title = "2:00 PM - 2:30 PM", 0L, 0L, onTimeslotClicked = {}),
                        ),
                    "Tuesday, Apr 15" to
                        listOf(
                            UiState.TimeslotUiState(title = "9:00 AM - 9:30 AM", 0L, 0L, onTimeslotClicked = {}),
                        ),
                ),
        ),
    )
}
