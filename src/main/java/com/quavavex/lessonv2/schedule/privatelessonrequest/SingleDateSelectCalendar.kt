/*
 * Shows a Material 3 dialog for choosing a single lesson date, from about a day before now up to a
 * caller-given end limit. Before the picker state is seeded, the caller's Instant is shifted
 * forward by local zone and DST offsets. On confirm, the picked millis are shifted back by the
 * same kind of offsets, so the two private conversions act as a pair around the picker. Confirm
 * passes the resulting Instant to onConfirmClicked. Cancel and dialog dismissal both call
 * onDismissRequest, so closing the dialog is left to the caller.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors

import java.time.Instant
import java.util.Calendar

/**
 * Fixed height given to the picker inside the dialog.
 */
private val CALENDAR_HEIGHT = 520.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleDateSelectCalendar(
    selectedLessonDates: Instant,
    endDateLimit: Instant,
    onDismissRequest: () -> Unit,
    onConfirmClicked: (Instant) -> Unit
) {
    // The state is remembered across recompositions, so later changes to selectedLessonDates do
    // not move the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedLessonDates.undoLocalMillisConversion(),
        initialDisplayMode = DisplayMode.Picker,
    )

    val colors = DatePickerDefaults.colors(
        containerColor = Colors.white
    )

    // When nothing is selected, Confirm falls back to the current time.
    return DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                onConfirmClicked(
                    datePickerState.selectedDateMillis?.convertMillisToDate() ?: Calendar.getInstance().toInstant()
                )
            }) {
                Text("Confirm")
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismissRequest()
            }) {
                Text("Cancel")
            }
        },
        colors = colors
    ) {
        val modifier: Modifier = Modifier.fillMaxWidth().height(CALENDAR_HEIGHT)
        // This set shadows the outer colors, which style only the dialog container; this one
        // styles the days, years and headline of the picker.
        val colors = DatePickerDefaults.colors(
            containerColor = Colors.white,
            titleContentColor = Colors.black,
            headlineContentColor = Colors.black,
            weekdayContentColor = Colors.black,
            subheadContentColor = Colors.black,
            yearContentColor = Colors.black,
            currentYearContentColor = Colors.black,
            selectedYearContentColor = Colors.black,
            selectedYearContainerColor = Colors.white,
            dayContentColor = Colors.gray800,
            disabledDayContentColor = Colors.gray300,
            selectedDayContentColor = Colors.white,
            disabledSelectedDayContentColor = Colors.white,
            selectedDayContainerColor = Colors.black,
            disabledSelectedDayContainerColor = Colors.white,
            todayContentColor = Colors.black,
            todayDateBorderColor = Colors.black,
            dayInSelectionRangeContentColor = Colors.white,
            dayInSelectionRangeContainerColor = Colors.black
        )

        // 60 * 24 * 60 seconds is one day, so a day is enabled when its millis are no earlier than
        // 24 hours before now and no later than endDateLimit, inclusive. The empty title and
        // hidden mode toggle leave the grid and the custom headline.
        return@DatePickerDialog DatePicker(
            state = datePickerState,
            modifier = modifier,
            dateValidator = {
                return@DatePicker it >= Instant.now().minusSeconds(60 * 24 * 60 * 1).toEpochMilli() &&
                        it <= endDateLimit.toEpochMilli()
            },
            title = {},
            headline = {
                selectedDateHeadline(endDateLimit = endDateLimit)
            },
            showModeToggle = false,
            colors = colors
        )
    }
}

/**
 * Uses the offsets in effect now, not those at the instant's own date. Example: in UTC+2 without
 * DST, 22:00 UTC (local midnight) becomes 00:00 UTC.
 */
private fun Instant.undoLocalMillisConversion(): Long {
    val timezoneNow = Calendar.getInstance()
    return toEpochMilli() + timezoneNow[Calendar.ZONE_OFFSET] +
            timezoneNow[Calendar.DST_OFFSET]
}

// Shifts the picker's UTC-based millis back by the local zone and DST offsets.
internal fun Long.convertMillisToDate(): Instant {
    // The offsets are read after timeInMillis is set, so they are those at the picked date.
    // Example: in UTC+2, midnight UTC becomes 22:00 UTC the previous day.
    val calendar: Calendar = Calendar.getInstance().also {
        it.timeInMillis = this
        it.add(Calendar.MILLISECOND, -(it[Calendar.ZONE_OFFSET] + it[Calendar.DST_OFFSET]))
    }
    return calendar.toInstant()
}

@Preview(showBackground = true)
@Composable
private fun QuavavexDateRangePickerSample() {
    // The preview selects a date two days ahead with a limit 180 days ahead, and both callbacks do
    // nothing.
    val selectedDateStart = Instant.now().plusSeconds(60 * 60 * 24 * 2)
    val endOfSelectionRange = Instant.now().plusSeconds(60 * 60 * 24 * 180)
    SingleDateSelectCalendar(
        selectedLessonDates = selectedDateStart,
        endDateLimit = endOfSelectionRange,
        onConfirmClicked = {},
        onDismissRequest = {}
    )
}
