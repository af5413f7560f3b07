/*
 * Renders a "schedule a lesson" card from the V3 time-slot profile in UiState. The card has a
 * title, a paged row of day columns and a full-width button that opens the full schedule.
 * AvailableTimeSlotsV3 renders the card only when there are days. AvailableTimeSlotsV3Content
 * splits the days into pages of v3ScheduleColumnsPerPage, tracks the current page, and hands each
 * Available day to DayColumn. DayColumn shows at most MAX_VISIBLE_SLOTS slot buttons and a "+N
 * MORE" link. Every click is wrapped in loggedOnClick with the tutor id before it calls
 * onTimeSlotClick or onSeeFullScheduledClick on the profile.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AvailableTimeSlotsV3(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Composes the content only when the profile exists and has at least one day. A null profile,
    // null days or an empty list all render nothing, so the content below can assume a non-empty
    // day list on first composition.
    if (uiState.availableTimeSlotsProfileV3?.days.isNullOrEmpty().not()) {
        AvailableTimeSlotsV3Content(
            uiState = uiState,
            modifier = modifier,
        )
    }
}

@Composable
fun AvailableTimeSlotsV3Content(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Holds the profile in state keyed on the profile instance, so a new profile from uiState
    // replaces it. The days and totalPages values below are keyed off this value in turn.
    val v3Data = remember(uiState.availableTimeSlotsProfileV3) {
        mutableStateOf(uiState.availableTimeSlotsProfileV3)
    }
    // Falls back to an empty persistent list when days is null, so the size and subList calls
    // below need no null checks.
    val days by remember(v3Data.value?.days) {
        mutableStateOf(v3Data.value?.days ?: persistentListOf())
    }
    // Page count is a ceiling division. For example, 7 days at 3 columns per page gives (7 + 3 -
    // 1) / 3 = 3 pages, and 3 days at 3 per page gives 1 page. The value is recomputed only when
    // the number of days changes.
    val totalPages by remember(days.size) {
        mutableIntStateOf(((days.size + uiState.v3ScheduleColumnsPerPage - 1) / uiState.v3ScheduleColumnsPerPage).coerceAtLeast(0))
    }
    // Keyed on totalPages, so the index goes back to page 0 whenever the page count changes.
    // Otherwise it survives recomposition and saved-state restore.
    val currentPageIdx = rememberSaveable(totalPages) { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .background(Colors.white)
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Section title
        Text(
            text = stringResource(R.string.schedule_a_lesson),
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
            textAlign = TextAlign.Center,
            style = Typography.Size300.semiBold(),
        )

        HeightSpacer(Spacing.spacing600)

        // Day columns
        val visibleDays = remember(currentPageIdx.intValue, days) {
            // Recomputed when the page index or the days list changes. It reads the page index so
            // the slice follows page clicks.
            derivedStateOf {
                // Zero-based start of the current page. For example, page 2 at 3 per page starts
                // at index 6.
                val startIdx = currentPageIdx.intValue * uiState.v3ScheduleColumnsPerPage
                // The end is clamped to the list size, so a partial last page never goes out of
                // range. For example, with 7 days and startIdx 6 the end is min(9, 7) = 7, giving
                // a single day.
                days.subList(startIdx, minOf(startIdx + uiState.v3ScheduleColumnsPerPage, days.size))
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The left chevron appears only after the first page. On page 0 a Spacer of
            // ICON_BUTTON_SIZE holds its place instead. The logged current_page and to_page values
            // are zero-based indices.
            if (currentPageIdx.intValue > 0) {
                IconButton(
                    iconRes = com.quavavex.syntax.R.drawable.ic_chevron_left_20dp,
                    color = IconButtonColor.Tertiary,
                    size = IconButtonSize.Medium,
                    onClick = loggedOnClick(
                        tag = LoggingTags.AVAILABLE_TIMESLOTS_PAGE_CHANGE,
                        metadata = LoggingMetadata()
                            .tutorId(uiState.tutorId)
                            .putOrRemove("current_page", currentPageIdx.intValue.toString())
                            .putOrRemove("to_page", (currentPageIdx.intValue - 1).toString())
                    ) {
                        // Moving the index changes the visibleDays key, so the next composition
                        // shows the previous slice.
                        currentPageIdx.intValue -= 1
                    },
                )
            } else {
                Spacer(modifier = Modifier.size(ICON_BUTTON_SIZE))
            }
            // The inner row takes all width left between the two chevron slots. Each day child
            // gets weight 1, so a partial last page spreads its fewer columns across the same
            // width.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                for (day in visibleDays.value) {
                    when (day) {
                        is UiState.DaySchedule.Available -> {
                            DayColumn(
                                day = day,
                                state = uiState,
                                modifier = Modifier.weight(1f),
                            )
                        }

                        is UiState.DaySchedule.Empty -> {
                            // An Empty day keeps a weighted blank slot, so it occupies a column
                            // the same way an Available day does.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
            // The right chevron appears only before the last page. With a single page, 0 < 1 - 1
            // is false, so neither chevron is shown.
            if (currentPageIdx.intValue < totalPages - 1) {
                IconButton(
                    iconRes = com.quavavex.syntax.R.drawable.ic_chevron_right,
                    color = IconButtonColor.Tertiary,
                    size = IconButtonSize.Medium,
                    onClick = loggedOnClick(
                        tag = LoggingTags.AVAILABLE_TIMESLOTS_PAGE_CHANGE,
                        metadata = LoggingMetadata()
                            .tutorId(uiState.tutorId)
                            .putOrRemove("current_page", currentPageIdx.intValue.toString())
                            .putOrRemove("to_page", (currentPageIdx.intValue + 1).toString())
                    ) {
                        // Advances to the next slice. This is reachable only while the index is
                        // below totalPages - 1, so startIdx stays inside the list.
                        currentPageIdx.intValue += 1
                    },
                )
            } else {
                Spacer(modifier = Modifier.size(ICON_BUTTON_SIZE))
            }
        }

        HeightSpacer(Spacing.spacing600)

        // CTA button
        Button(
            text = stringResource(R.string.see_full_schedule_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = loggedOnClick(
                tag = LoggingTags.SEE_FULL_SCHEDULE_CLICK,
                LoggingMetadata()
                    .tutorId(uiState.tutorId),
            ) {
                // Calls the full-schedule callback with -1. The "+N MORE" link in DayColumn calls
                // the same callback with a specific day's epochDay. Nothing is invoked if the
                // profile or the callback is null.
                uiState.availableTimeSlotsProfileV3?.onSeeFullScheduledClick?.invoke(-1)
            },
        )
    }
}

@Composable
private fun DayColumn(
    day: UiState.DaySchedule.Available,
    state: UiState,
    modifier: Modifier = Modifier,
) {
    // A day counts as available when it has any slots. A day with none is drawn at half opacity
    // and shows the "- -" placeholder instead of buttons.
    val isAvailable = remember(day.timeSlots) { mutableStateOf(day.timeSlots.isNotEmpty()) }
    Column(
        modifier = modifier.alpha(if (isAvailable.value) 1f else 0.5f)
            .padding(horizontal = Spacing.spacing100),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = day.dayOfWeek,
            color = Colors.black,
            style = Typography.Size100.semiBold(),
        )
        Text(
            text = day.dateLabel,
            color = Colors.gray700,
            style = Typography.Size100.semiBold(),
        )

        HeightSpacer(Spacing.spacing200)

        if (isAvailable.value) {
            // Keeps only the first MAX_VISIBLE_SLOTS slots, in list order. The list is recomputed
            // only when the day's slot list changes.
            val visibleTimeSlots = remember(day.timeSlots) {
                mutableStateOf(day.timeSlots.take(MAX_VISIBLE_SLOTS)) // max 4 time slots
            }
            // This difference is negative or zero when the day has MAX_VISIBLE_SLOTS slots or
            // fewer. For example, 7 slots give 4 buttons and a count of 3, while 2 slots give -2
            // and no link.
            val moreCount = remember(day.timeSlots) {
                mutableIntStateOf(day.timeSlots.size - MAX_VISIBLE_SLOTS)
            }
            visibleTimeSlots.value.forEach { timeSlot ->
                Button(
                    text = timeSlot.timeSlotDisplay,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Small,
                    onClick = loggedOnClick(
                        tag = LoggingTags.AVAILABLE_TIMESLOTS_TIMESLOT_CLICK,
                        LoggingMetadata()
                            .tutorId(state.tutorId)
                            .startTime(timeSlot.startTime.toEpochMilli())
                    ) {
                        // After logging, the click does nothing when tutorId is null. Otherwise
                        // the slot's start and end are passed as epoch milliseconds.
                        state.tutorId?.let { tutorId ->
                            state.availableTimeSlotsProfileV3?.onTimeSlotClick?.invoke(
                                tutorId,
                                timeSlot.startTime.toEpochMilli(),
                                timeSlot.endTime.toEpochMilli(),
                            )
                        }
                    },
                )
            }
            // The link is shown only when slots were actually hidden.
            if (moreCount.intValue > 0) {
                // The logged startTime is midnight of the day's epochDay in the device's default
                // time zone, converted to epoch milliseconds. The action itself passes the raw
                // epochDay.
                TextButton(
                    onClick = loggedOnClick(
                        tag = LoggingTags.AVAILABLE_TIMESLOTS_MORE_CLICK,
                        LoggingMetadata()
                            .tutorId(state.tutorId)
                            .startTime(java.time.LocalDate.ofEpochDay(day.epochDay).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                    ) {
                        state.availableTimeSlotsProfileV3?.onSeeFullScheduledClick?.invoke(day.epochDay)
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = Colors.white),
                ) {
                    // Builds text such as "+3 MORE": the hidden count followed by the localized
                    // "more" string, uppercased in the default locale.
                    Text(
                        text = "+${moreCount.intValue} ${stringResource(R.string.more).uppercase(Locale.getDefault())}",
                        color = Colors.black,
                        style = Typography.Size100.semiBold().copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
        } else {
            // Placeholder shown under the date for a day with no slots.
            Text(
                text = "- -",
                color = Colors.gray700,
                style = Typography.Size100.semiBold(),
            )
        }
    }
}

/**
 * The preview has four Available days. The first has 7 slots, so it shows "+3 MORE". The second
 * has 5 slots, so it shows "+1 MORE". The other two show all their slots. All start and end times
 * are Instant.now(), and the callbacks do nothing.
 */
@Preview
@Composable
private fun AvailableTimeSlotsV3Preview() {
    AvailableTimeSlotsV3(
        uiState = UiState(
            isLoading = false,
            showBuyMinutes = {},
            tutorId = "tutor123",
            availableTimeSlotsProfileV3 = UiState.AvailableTimeSlotsProfileV3(
                days = persistentListOf(
                    UiState.DaySchedule.Available(
                        dayOfWeek = "Fri",
                        dateLabel = "Today",
                        epochDay = 20128L, // Example epoch day
                        timeSlots = persistentListOf(
                            UiState.TimeSlot("10:00 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("10:15 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("10:30 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("10:45 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("11:00 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("11:15 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("11:30 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                        ),
                    ),
                    UiState.DaySchedule.Available(
                        dayOfWeek = "Sat",
                        dateLabel = "Tomorrow",
                        epochDay = 20129L,
                        timeSlots = persistentListOf(
                            UiState.TimeSlot("9:00 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("9:15 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("9:30 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("9:45 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("10:00 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                        ),
                    ),
                    UiState.DaySchedule.Available(
                        dayOfWeek = "Sun",
                        dateLabel = "February 8",
                        epochDay = 20130L,
                        timeSlots = persistentListOf(
                            UiState.TimeSlot("8:30 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("9:00 AM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                        ),
                    ),
                    UiState.DaySchedule.Available(
                        dayOfWeek = "Mon",
                        dateLabel = "February 9",
                        epochDay = 20131L,
                        timeSlots = persistentListOf(
                            UiState.TimeSlot("2:00 PM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("2:15 PM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                            UiState.TimeSlot("2:30 PM", startTime = java.time.Instant.now(), endTime = java.time.Instant.now()),
                        ),
                    ),
                ),
                onTimeSlotClick = { _, _, _ -> },
                onSeeFullScheduledClick = { _ -> },
            )
        ),
    )
}

/**
 * Width and height of the Spacer used in place of a hidden chevron.
 */
private val ICON_BUTTON_SIZE = 48.dp
/**
 * Cap on slot buttons per day column. It also sets the count shown in the "+N MORE" link.
 */
private const val MAX_VISIBLE_SLOTS = 4
