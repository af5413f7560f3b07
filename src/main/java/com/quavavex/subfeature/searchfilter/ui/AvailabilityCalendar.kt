/*
 * Shows a dialog with a date range calendar that opens on a given start and optional end, and
 * hands back the chosen range when the user confirms. The picker state is created once from the
 * incoming pair and is shared by the confirm button and the picker itself. On confirm, each picked
 * day is shifted from UTC midnight to local midnight by convertMillisToDate before being passed to
 * the callback. Days outside a fixed window around the current moment cannot be picked.
 */
package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import java.time.Instant
import java.util.Calendar

/**
 * Fixed height of the range picker, so the dialog does not resize as months scroll.
 */
private val CALENDAR_HEIGHT = 450.dp

/**
 * Displays calendar picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvailabilityCalendar(
    selectedLessonDates: Pair<Instant, Instant?>,
    onDismissRequest: () -> Unit,
    onConfirmClicked: (Instant, Instant?) -> Unit,
) {
    // The start comes from the pair's non-null first value. A null second value opens the picker
    // with only a start day chosen.
    val datePickerState = rememberDateRangePickerState(
        selectedLessonDates.first.toEpochMilli(),
        selectedLessonDates.second?.toEpochMilli(),
        initialDisplayMode = DisplayMode.Picker
    )
    // Colors for the dialog container only; the picker inside gets its own set below.
    val colors = DatePickerDefaults.colors(
        containerColor = Colors.white
    )
    // Confirm uses the current instant as the start if nothing is picked, and that fallback skips
    // the offset shift. Cancel and an outside tap both call onDismissRequest.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    val startDate = datePickerState.selectedStartDateMillis?.let { convertMillisToDate(it) }
                        ?: Calendar.getInstance().toInstant() // Default to today's date if start date is null
                    val endDate = datePickerState.selectedEndDateMillis?.let { convertMillisToDate(it) }
                    onConfirmClicked(startDate, endDate)
                },
                content = { Text(text = "Confirm") }
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissRequest() },
                content = { Text(text = "Cancel") }
            )
        },
        colors = colors
    ) {
        // These colors keep the selected days and the days in the range dark with white text.
        val datePickerColors = DatePickerDefaults.colors(
            containerColor = Colors.white, //regular background behind picker panel when set to overlay
            titleContentColor = Colors.black, //"Selected" and "Change" header text
            headlineContentColor = Colors.black, //selected date
            weekdayContentColor = Colors.black, //day names on calendar panel (su, mo, tu...)
            subheadContentColor = Colors.black, //dates listed in calendar
            yearContentColor = Colors.black,
            currentYearContentColor = Colors.black,
            selectedYearContentColor = Colors.black, // selected year at year selection panel
            selectedYearContainerColor = Colors.white, // container color at year selection panel
            dayContentColor = Colors.gray800,
            disabledDayContentColor = Colors.gray300,
            selectedDayContentColor = Colors.white,
            disabledSelectedDayContentColor = Colors.white,
            selectedDayContainerColor = Colors.black,
            dayInSelectionRangeContainerColor = Colors.black,
            dayInSelectionRangeContentColor = Colors.white,
            disabledSelectedDayContainerColor = Colors.white,
            todayContentColor = Colors.black,
            todayDateBorderColor = Colors.black
        )
        // The validator compares each day's UTC-midnight millis with a window from 86,400 seconds
        // (24 hours) before now to 15,552,000 seconds (180 days) after now. The window is computed
        // again on each call.
        DateRangePicker(
            state = datePickerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(CALENDAR_HEIGHT),
            dateValidator = {
                val validWindow = it >= Instant.now().minusSeconds(86400).toEpochMilli()
                        && it <= Instant.now().plusSeconds(15_552_000).toEpochMilli()
                validWindow
            },
            title = { Text(text = "Select dates") },
            headline = {
                val formatter = remember { DatePickerFormatter() }
                DateRangePickerDefaults.DateRangePickerHeadline(
                    state = datePickerState,
                    dateFormatter = formatter,
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing600,
                        vertical = Spacing.spacing200
                    )
                )
            },
            showModeToggle = false,
            colors = datePickerColors,
        )
    }
}

/**
 * Takes date value and converts to UTC timezone
 * outputs as local time
 */
private fun convertMillisToDate(millis: Long): Instant {
    // Uses the device's default time zone and locale.
    val calendar = Calendar.getInstance().apply {
        // The picker's millis mark midnight UTC of the chosen day.
        timeInMillis = millis
        // Subtracting the zone and daylight offsets turns UTC midnight into local midnight. For
        // example, in UTC+2 with no DST, 00:00 UTC minus 2 hours is 22:00 UTC of the day before,
        // which is 00:00 local on the chosen day.
        add(Calendar.MILLISECOND, -(get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)))
    }
    // Returns an Instant, which has no zone, so the shift is kept only as an absolute moment.
    return calendar.toInstant()
}

/**
 * Preview-only entry point, starting on the current moment with no end date.
 */
@Preview
@Composable
private fun QuavavexDateRangePickerSample() {
    // Both callbacks do nothing, so Confirm and Cancel change nothing in the preview.
    AvailabilityCalendar(
        Instant.now() to null,
        onDismissRequest = {},
        onConfirmClicked = { _, _ -> }
    )
}
