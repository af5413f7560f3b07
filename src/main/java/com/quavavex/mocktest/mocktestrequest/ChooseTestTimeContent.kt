/*
 * Renders a screen where the user first picks a time of day and then a start slot within it, and
 * only the primary button reports the choice. Three remembered states drive the screen: the chosen
 * time of day, the slot list shown for it, and the chosen slot. Chip clicks change only this local
 * state. The primary button hands the current slot to onSelectedTimeSlotChanged, and the secondary
 * button runs onBackButtonClick.
 */
package com.quavavex.mocktest.mocktestrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import java.time.Instant

/**
 * Caps both chip rows, so six slots wrap into a row of four and a row of two.
 */
private const val MAX_CHIPS_PER_ROW = 4

@Composable
fun ChooseTestTimeContent(
    uiState: MockTestRequestUiState,
    modifier: Modifier = Modifier
) {
    // The screen cannot render without picker data, so a null timePickerUiState throws
    // IllegalStateException here.
    val timePickerUiState = checkNotNull(uiState.timePickerUiState)

    // The time of day whose slots contain the currently selected start time, or the first time of
    // day when none does
    val timeSlotEntry = timePickerUiState.timeSlotPairs.entries.firstOrNull { entry ->
        entry.value.any { startTime ->
            startTime.startTime == uiState.selectedStartTime
        }
    } ?: timePickerUiState.timeSlotPairs.entries.first()

    // remember has no keys, so this value is set once on first composition. A later change to
    // selectedStartTime or timeSlotPairs does not reset it.
    val selectedAvailabilityTime = remember {
        mutableStateOf(timeSlotEntry.key)
    }

    // Holds the slot list shown in the second chip row. It must be swapped whenever the time of
    // day changes.
    val availableTimeSlots = remember {
        mutableStateOf(timeSlotEntry.value)
    }

    // This finds a match when the entry above was chosen for containing this start time. If no
    // time of day holds the selected start time, the first slot of the fallback entry is selected.
    val selectedTime = remember {
        // An empty slot list for the chosen time of day makes first() throw.
        mutableStateOf(
            availableTimeSlots.value.firstOrNull { it.startTime == uiState.selectedStartTime }
                ?: availableTimeSlots.value.first()
        )
    }

    // The click lambda is recreated only when timePickerUiState changes. It reads
    // selectedTime.value when clicked, not when created, so it always reports the latest
    // selection.
    MockTestRequestScaffold(
        headerText = stringResource(R.string.mock_test_time_picker_title),
        onPrimaryClick = remember(timePickerUiState) {
            { timePickerUiState.onSelectedTimeSlotChanged(selectedTime.value) }
        },
        onSecondaryClick = timePickerUiState.onBackButtonClick
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.paid_trial_reservation_time_of_day),
                color = Colors.black,
                style = Typography.Size200.regular()
            )
            HeightSpacer(Spacing.spacing400)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = MAX_CHIPS_PER_ROW
            ) {
                // Chips appear in the map's iteration order, and a LinkedHashMap keeps insertion
                // order.
                timePickerUiState.timeSlotPairs.keys.forEach {
                    Chip(
                        text = stringResource(it.label),
                        selected = selectedAvailabilityTime.value == it,
                        onClick = {
                            selectedAvailabilityTime.value = it
                            if (timePickerUiState.timeSlotPairs.containsKey(it)) {
                                // Switching the time of day swaps in that period's slots.
                                availableTimeSlots.value = timePickerUiState.timeSlotPairs[it]!!
                                // Also resets the chosen slot to the period's first slot, so the
                                // selection never points at a slot from another period.
                                selectedTime.value = availableTimeSlots.value.first()
                            }
                        }
                    )
                }
            }
            HeightSpacer(Spacing.spacing700)
            Text(
                text = stringResource(R.string.paid_trial_reservation_available_times),
                color = Colors.black,
                style = Typography.Size200.regular()
            )
            HeightSpacer(Spacing.spacing400)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = MAX_CHIPS_PER_ROW
            ) {
                // A chip shows as selected when its slot equals selectedTime.value.
                availableTimeSlots.value.forEach {
                    Chip(
                        text = it.timeSlotDisplay,
                        selected = selectedTime.value == it,
                        onClick = {
                            selectedTime.value = it
                        }
                    )
                }
            }
        }
    }
}

/**
 * Gives the preview two times of day with four slots each, so each chip row fills exactly
 * MAX_CHIPS_PER_ROW.
 */
@PreviewWithBackground
@Composable
private fun ChooseTestTimeContentPreview() {
    ChooseTestTimeContent(
        uiState = MockTestRequestUiState(
            testDateText = "August 3, 2024",
            testTimeText = "9:00 AM - 9:15 AM",
            onSelectedDateChanged = {},
            onCancelButtonClick = {},
            timePickerUiState = TimePickerUiState(
                timeSlotPairs = linkedMapOf(
                    AvailabilityTime.MORNING to listOf(
                        TimeSlot(
                            timeSlotDisplay = "09:00",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "09:15",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "09:30",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "09:45",
                            startTime = Instant.now()
                        ),
                    ),
                    AvailabilityTime.AFTERNOON to listOf(
                        TimeSlot(
                            timeSlotDisplay = "13:00",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "13:30",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "14:00",
                            startTime = Instant.now()
                        ),
                        TimeSlot(
                            timeSlotDisplay = "14:30",
                            startTime = Instant.now()
                        ),
                    ),
                )
            )
        )
    )
}
