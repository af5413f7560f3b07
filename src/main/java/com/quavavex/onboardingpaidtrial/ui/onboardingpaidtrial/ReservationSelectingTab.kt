/*
 * Renders a three-level picker (date, then part of day, then time) over a list of date slots and
 * reports the chosen time slot to the caller. Three remembered states hold the current pick at
 * each level. Each state is keyed on dateSlotList, so passing a different list resets all three to
 * their first entries. Picking at a higher level cascades downward: it selects the first option of
 * every lower level and reports the resulting time. Each chip row is built from the state one
 * level up, and every chip click is wrapped in loggedOnClick with a tag for its level.
 */
package com.quavavex.onboardingpaidtrial.ui.onboardingpaidtrial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase
import com.quavavex.onboardingpaidtrial.logging.LoggingTags
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ReservationSelectingTab(
    dateSlotList: ImmutableList<ReservationTimesUseCase.DateSlot>,
    modifier: Modifier = Modifier,
    onTimeSlotSelected: (ReservationTimesUseCase.TimeSlot) -> Unit = {},
) {
    // The initial date is the first entry, or null when the list is empty. Because remember is
    // keyed on dateSlotList, a list that is not equal to the previous one rebuilds this state and
    // the two below it.
    val dateState = remember(dateSlotList) { mutableStateOf(dateSlotList.firstOrNull()) }
    // The initial value reads dateState once, when the state is created, so these three lines must
    // stay in this order. Later date changes update this state only through onDateSelected.
    val partOfDayState = remember(dateSlotList) { mutableStateOf(dateState.value?.partOfDaySlots?.firstOrNull()) }
    val timeState = remember(dateSlotList) { mutableStateOf(partOfDayState.value?.timeSlots?.firstOrNull()) }
    // This runs during composition, so it fires on every recomposition that has a non-null time,
    // not only when the selection changes. Callers must tolerate being told the same slot many
    // times.
    timeState.value?.let { onTimeSlotSelected(it) }
    // A date pick resets the part of day to that date's first one and the time to that part's
    // first slot. If the new date has no part-of-day slots, or its first part has no times,
    // timeState becomes null and no callback fires. The caller then keeps whatever slot it was
    // last given.
    val onDateSelected: (ReservationTimesUseCase.DateSlot) -> Unit = { dateSlot ->
        dateState.value = dateSlot
        partOfDayState.value = dateState.value?.partOfDaySlots?.firstOrNull()
        timeState.value = partOfDayState.value?.timeSlots?.firstOrNull()
        timeState.value?.let { onTimeSlotSelected(it) }
    }
    // This is the same cascade one level down: the first time of the chosen part of day becomes
    // selected and is reported. An empty timeSlots list clears the time and skips the callback.
    val onTimeOfDaySelected: (ReservationTimesUseCase.PartOfDaySlot) -> Unit = { partOfDaySlot ->
        partOfDayState.value = partOfDaySlot
        timeState.value = partOfDayState.value?.timeSlots?.firstOrNull()
        timeState.value?.let { onTimeSlotSelected(it) }
    }
    // A time pick has no lower level to reset, so it stores the slot and reports it directly.
    val onTimeSelected: (ReservationTimesUseCase.TimeSlot) -> Unit = { timeSlot ->
        timeState.value = timeSlot
        onTimeSlotSelected(timeSlot)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.paid_trial_reservation_date),
                style = Typography.Size200.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
            )
            // Date chips wrap at two per row.
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = 2,
            ) {
                // The selected flag compares with ==, so two equal date entries would both show as
                // selected, and either one restores the same state.
                dateSlotList.forEach {
                    Chip(
                        text = it.formattedDate,
                        selected = dateState.value == it,
                        onClick = loggedOnClick(LoggingTags.SCHEDULE_LATER_DATE) {
                            // Clicking the date chip that is already selected still runs the
                            // cascade. This resets any part of day or time picked under it back to
                            // the first entries.
                            onDateSelected(it)
                        },
                    )
                }
            }
        }
        Divider()
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.paid_trial_reservation_time_of_day),
                style = Typography.Size200.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
            )
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = 2,
            ) {
                // This row follows dateState, so it is empty while no date is selected. It is
                // rebuilt with the new date's parts whenever a date is picked.
                dateState.value?.partOfDaySlots?.forEach {
                    Chip(
                        text = it.partOfDayDisplay,
                        selected = partOfDayState.value == it,
                        onClick = loggedOnClick(LoggingTags.SCHEDULE_LATER_TIME_OF_DAY) {
                            onTimeOfDaySelected(it)
                        },
                    )
                }
            }
        }
        Divider()
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.paid_trial_reservation_available_times),
                style = Typography.Size200.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
            )
            // The current time is read with Instant.now() during composition. It only changes on
            // screen when this composable recomposes, not on a timer.
            Text(
                stringResource(R.string.current_time, Instant.now().toLocalizedShortTime()),
                style = Typography.Size200.regular(),
            )
            // Time chips wrap at three per row, unlike the two per row used for dates and parts of
            // day.
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = 3,
            ) {
                // The times shown come from the selected part of day. If partOfDayState is null,
                // for example when the chosen date has no parts, this row renders nothing.
                partOfDayState.value?.timeSlots?.forEach {
                    Chip(
                        text = it.formattedTime,
                        selected = timeState.value == it,
                        onClick = loggedOnClick(LoggingTags.SCHEDULE_LATER_AVAILABLE_TIMES) {
                            onTimeSelected(it)
                        },
                    )
                }
            }
        }
    }
}

/**
 * The preview passes no onTimeSlotSelected, so the default no-op lambda receives the selections.
 * Every TimeSlot here uses Instant.now() for its localizedTime, while the chip labels come from
 * the fixed formattedTime strings.
 */
@PreviewWithBackground
@Composable
fun ReservationSelectingTabPreview() {
    // Two dates, each with two parts of day and two times, give enough entries to show chip
    // wrapping and the cascading defaults in the preview.
    ReservationSelectingTab(
        persistentListOf(
            ReservationTimesUseCase.DateSlot(
                "Nov 5th",
                listOf(
                    ReservationTimesUseCase.PartOfDaySlot(
                        partOfDay = ReservationTimesUseCase.PartOfDay.Morning,
                        partOfDayDisplay = "Morning",
                        timeSlots = listOf(
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "5:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "6:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                        ),
                    ),
                    ReservationTimesUseCase.PartOfDaySlot(
                        partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                        partOfDayDisplay = "Evening",
                        timeSlots = listOf(
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "5:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "6:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                        ),
                    ),
                ),
            ),
            ReservationTimesUseCase.DateSlot(
                "Nov 6th",
                listOf(
                    ReservationTimesUseCase.PartOfDaySlot(
                        partOfDay = ReservationTimesUseCase.PartOfDay.Morning,
                        partOfDayDisplay = "Morning",
                        timeSlots = listOf(
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "5:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "6:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                        ),
                    ),
                    ReservationTimesUseCase.PartOfDaySlot(
                        partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                        partOfDayDisplay = "Evening",
                        timeSlots = listOf(
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "5:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                            ReservationTimesUseCase.TimeSlot(
                                localizedTime = Instant.now(),
                                formattedTime = "6:00 PM",
                                partOfDay = ReservationTimesUseCase.PartOfDay.Evening,
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )
}
