/*
 * Shows a dialog for picking a date range, seeded from a pair of instants whose second value may
 * be missing. Each instant is turned into UTC-midnight millis for the Material date range picker,
 * and each picked millis value is turned back into a local-midnight instant when the user
 * confirms. While only a start day is picked, that start is copied into state, and the state
 * rebuilds the selectable-dates object given to the picker. The picker's own weekday labels are
 * drawn in a transparent color, and a separate header is laid over the top of the picker.
 */
package com.quavavex.uicomponent

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale

/**
 * Fixed height of the dialog's content column; the picker box below takes whatever height the
 * prompt, range text and divider leave over.
 */
private val CALENDAR_HEIGHT = 450.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvailabilityCalendar(
    selectedLessonDates: Pair<Instant, Instant?>,
    onDismissRequest: () -> Unit,
    onConfirmClicked: (Instant, Instant?) -> Unit,
) {

    // The picker state counts days as UTC-midnight millis, so each local date is moved to midnight
    // UTC before it is passed in.
    val startDateMillis = toLocalDateUtcMillis(selectedLessonDates.first)
    // When no end is given, the end is seeded with the start, so the first display shows a one-day
    // range.
    val endDateMillis =
        toLocalDateUtcMillis(selectedLessonDates.second ?: selectedLessonDates.first)
    // Start of a range whose end has not been picked yet
    var start by remember { mutableStateOf<Long?>(null) }
    // Keyed on start, so a new AvailabilitySelectableDates is built each time the pending start
    // changes, including when it is cleared back to null.
    val selectableDates = remember(start) { AvailabilitySelectableDates(start) }

    val dateRangePickerState =
        rememberDateRangePickerState(
            initialSelectedStartDateMillis = startDateMillis,
            initialSelectedEndDateMillis = endDateMillis,
            initialDisplayMode = DisplayMode.Picker,
            selectableDates = selectableDates,
        )

    // Keyed on the state object, so the collector is launched once for a given picker state and is
    // not restarted on recomposition.
    LaunchedEffect(dateRangePickerState) {
        // Emits the start millis only while a range is half picked. When both ends are set, or
        // when nothing is selected, it emits null, so start is set only during the step between
        // the first and second tap.
        snapshotFlow {
            if (dateRangePickerState.selectedEndDateMillis == null) {
                dateRangePickerState.selectedStartDateMillis
            } else {
                null
            }
        }
            .collect {
                start = it
            }
    }

    // weekdayContentColor is transparent, which hides the picker's own weekday labels;
    // WeekdayHeader draws the visible labels in that area.
    val datePickerColors =
        DatePickerDefaults.colors(
            containerColor = Colors.white,
            titleContentColor = Colors.black,
            headlineContentColor = Colors.black,
            weekdayContentColor = Color.Transparent,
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
            dayInSelectionRangeContainerColor = Colors.black,
        )

    val containerColor = Colors.white
    // This color set is used only for the dialog surface; the picker itself uses datePickerColors.
    val dialogColors = DatePickerDefaults.colors(containerColor = containerColor)
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    val startDate =
                        dateRangePickerState.selectedStartDateMillis?.let {
                            // If no start is selected, confirm sends the current moment from
                            // Calendar rather than a start-of-day instant.
                            convertMillisToDate(it)
                        }
                            ?: Calendar.getInstance().toInstant()
                    val endDate =
                        dateRangePickerState.selectedEndDateMillis?.let {
                            // The end stays null when only one day is picked, so the caller
                            // receives a nullable end.
                            convertMillisToDate(it)
                        }
                    onConfirmClicked(startDate, endDate)
                }
            ) { Text(stringResource(R.string.calendar_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismissRequest() }) { Text(stringResource(R.string.calendar_cancel)) }
        },
        colors = dialogColors,
    ) {
        // Remembered so the formatter is created once per composition of the dialog content, not
        // on every recomposition.
        val dateFormatter = remember { DatePickerDefaults.dateFormatter() }
        val locale = Locale.getDefault()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(CALENDAR_HEIGHT),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.calendar_select_days),
                style = Typography.Size200.regular(),
                color = Colors.black,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing600)
                    .padding(top = Spacing.spacing400),
            )
            val startDateString =
                dateFormatter.formatDate(
                    dateMillis = dateRangePickerState.selectedStartDateMillis,
                    locale = locale,
                )
            // Until an end day is picked, the right side of the range text shows the
            // calendar_title string instead of a date.
            val endDateString =
                dateRangePickerState.selectedEndDateMillis?.let {
                    dateFormatter.formatDate(
                        dateRangePickerState.selectedEndDateMillis,
                        locale = locale,
                    )
                } ?: stringResource(R.string.calendar_title)

            Text(
                text = "$startDateString - $endDateString",
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing600,
                    vertical = Spacing.spacing200
                ),
                style = Typography.Size300.semiBold(),
                color = Colors.black,
            )
            // dividerColor is not overridden in datePickerColors, so it keeps the default from
            // DatePickerDefaults.colors.
            HorizontalDivider(color = datePickerColors.dividerColor)
            // weight(1f) gives this box the remaining height of the fixed-height column, and the
            // picker fills that box.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The title, headline and mode toggle are turned off because the prompt and range
                // text above replace them.
                DateRangePicker(
                    state = dateRangePickerState,
                    colors = datePickerColors,
                    modifier = Modifier
                        .fillMaxSize(),
                    title = null,
                    headline = null,
                    showModeToggle = false,
                )
                // Declared after the picker inside the Box, so it draws on top of the picker,
                // aligned to its top edge.
                WeekdayHeader(Modifier.align(Alignment.TopCenter))
            }
        }
    }
}

/**
 * Draws one row of weekday labels. It is cleared from the semantics tree, so accessibility
 * services do not read it on top of the picker.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun WeekdayHeader(modifier: Modifier = Modifier) {

    val locale = LocalConfiguration.current.locales[0]

    // The labels are rebuilt only when the locale changes. The flag passed in tells weekdayLabels
    // whether the device runs API 26 (O) or later.
    val labels = remember(locale) {
        weekdayLabels(locale, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    }

    val dateRangeHorizontalPadding = 12.dp

    // Each label box is at least 40dp and is sized to the minimum interactive size, and
    // SpaceEvenly spreads the boxes across the padded width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dateRangeHorizontalPadding)
            .defaultMinSize(minHeight = 48.dp)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        labels.forEach { label ->
            Box(
                modifier = Modifier
                    .sizeIn(
                        minWidth = 40.dp,
                        minHeight = 40.dp
                    )
                    .size(LocalMinimumInteractiveComponentSize.current),
                contentAlignment = Alignment.Center
            ) {
                // Clip with one line keeps a long label inside its fixed box instead of wrapping
                // it.
                Text(
                    text = label,
                    color = Colors.black,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )
            }
        }
    }
}

// Midnight UTC of the instant's local calendar date, in epoch millis
private fun toLocalDateUtcMillis(instant: Instant): Long {
    // For example, with the system zone at UTC+2, an instant at 23:30 UTC is 01:30 local on the
    // following day, so the result is the following day's midnight UTC.
    return instant
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
        .atStartOfDay(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
}

// Start of the local day matching the UTC calendar date of the given millis
private fun convertMillisToDate(millis: Long): Instant {
    // Reverses toLocalDateUtcMillis: with the system zone at UTC+2, a UTC-midnight value becomes
    // local midnight of the same calendar date, which is 22:00 UTC on the previous day.
    return Instant.ofEpochMilli(millis)
        .atZone(ZoneOffset.UTC)
        .toLocalDate()
        .atStartOfDay(ZoneId.systemDefault())
        .toInstant()
}

/**
 * Preview seeded with the current moment and no end, so both sides of the initial range fall on
 * today's date.
 */
@Preview
@Composable
private fun QuavavexDateRangePickerSample() {
    AvailabilityCalendar(
        selectedLessonDates = Pair<Instant, Instant?>(Instant.now(), null),
        onDismissRequest = {},
        onConfirmClicked = { _, _ -> }
    )
}
