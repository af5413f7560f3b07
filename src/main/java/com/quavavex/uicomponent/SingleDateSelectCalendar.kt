/*
 * Shows a dialog with a Material 3 date picker for choosing one day, bounded from the last 24
 * hours up to endDateLimit. The incoming Instant is shifted forward by the device's zone and DST
 * offsets into the picker's millis. On confirm, the chosen millis are shifted back before the
 * result goes to onConfirmClicked. The headline is either a custom title and subtitle naming the
 * end date, or the picker's default headline for the selected day.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Fixed height given to the DatePicker inside the dialog.
 */
private val CALENDAR_HEIGHT = 520.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleDateSelectCalendar(
  header: String,
  showTitle: Boolean = false,
  selectedLessonDates: Instant,
  endDateLimit: Instant,
  onDismissRequest: () -> Unit,
  onConfirmClicked: (Instant) -> Unit,
) {
  // The initial values are only used when the state is first created, so later changes to
  // selectedLessonDates do not move the selection.
  val datePickerState =
    rememberDatePickerState(
      initialSelectedDateMillis = selectedLessonDates.undoLocalMillisConversion(),
      initialDisplayMode = DisplayMode.Picker,
      selectableDates =
        object : SelectableDates {
          // Keeps the interface's default year handling, so only individual days are filtered.
          @ExperimentalMaterial3Api
          override fun isSelectableYear(year: Int): Boolean = super.isSelectableYear(year)

          // Both bounds are inclusive, and the lower bound is recomputed from the current time on
          // each call. Days arrive as UTC-midnight millis, so today's midnight passes while less
          // than 24 hours have elapsed since it, and yesterday's midnight fails. A day passes the
          // upper bound when its midnight is at or before endDateLimit.
          override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // Selectable from the last 24 hours up to endDateLimit
            return Instant.now().minusSeconds(TimeUnit.DAYS.toSeconds(1)).toEpochMilli() <=
              utcTimeMillis && utcTimeMillis <= endDateLimit.toEpochMilli()
          }
        },
    )

  // Colours for the picker body only; the dialog itself only has its container colour set.
  val pickerColors =
    DatePickerDefaults.colors(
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
      dayInSelectionRangeContainerColor = Colors.black,
    )

  // Dismissing from outside the dialog and pressing Cancel both call onDismissRequest. Confirm
  // converts the selected millis back with convertMillisToDate. With nothing selected, it falls
  // back to the current time.
  DatePickerDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
      TextButton(
        onClick = {
          val converted =
            datePickerState.selectedDateMillis?.convertMillisToDate() ?: Calendar.getInstance().toInstant()
          onConfirmClicked(converted)
        },
      ) {
        Text("Confirm", style = Typography.Size200.semiBold())
      }
    },
    dismissButton = {
      TextButton(onClick = { onDismissRequest() }) {
        Text("Cancel", style = Typography.Size200.semiBold())
      }
    },
    colors = DatePickerDefaults.colors(containerColor = Colors.white),
  ) {
    // The mode toggle is hidden, so the picker stays in the calendar mode set on the state.
    DatePicker(
      modifier = Modifier.fillMaxWidth().height(CALENDAR_HEIGHT),
      colors = pickerColors,
      state = datePickerState,
      title = {
        HeightSpacer(Spacing.spacing700)

        Text(
          modifier = Modifier.padding(horizontal = Spacing.spacing600).fillMaxWidth(),
          text = header,
          style = Typography.Size300.regular(),
          textAlign = TextAlign.Center,
        )
      },
      headline = {
        if (showTitle) {
          // Used only when showTitle is true; the subtitle shows endDateLimit formatted in the
          // system zone.
          Column(Modifier.padding(horizontal = Spacing.spacing600)) {
            Text(
              stringResource(R.string.calendar_title),
              style = Typography.Size200.semiBold(),
            )

            HeightSpacer(Spacing.spacing200)

            Text(
              stringResource(R.string.calendar_subtitle, endDateLimit.toLocalizedMediumDate()),
              style = Typography.Size100.regular(),
            )

            HeightSpacer(Spacing.spacing200)
          }
        } else {
          // The default headline tracks the current selection; the formatter is remembered so it
          // is not rebuilt on recomposition.
          @OptIn(ExperimentalMaterial3Api::class) DatePickerDefaults.DatePickerHeadline(
            selectedDateMillis = datePickerState.selectedDateMillis,
            displayMode = datePickerState.displayMode,
            dateFormatter = remember { DatePickerDefaults.dateFormatter() },
            modifier = Modifier.padding(start = 24.dp, end = 12.dp, bottom = 12.dp),
          )
        }
      },
      showModeToggle = false,
    )
  }
}

/**
 * Adds the zone and DST offsets read for the current moment, not for this instant. Example in a
 * UTC+2 zone without DST: epoch millis X becomes X + 7,200,000.
 */
private fun Instant.undoLocalMillisConversion(): Long {
  val calendar = Calendar.getInstance()
  return this.toEpochMilli() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
}

/**
 * Reverses the shift, but reads the offsets at the given millis. Example in UTC+2: 7,200,000
 * becomes epoch 0.
 */
private fun Long.convertMillisToDate(): Instant {
  val calendar = Calendar.getInstance()
  calendar.setTimeInMillis(this)
  calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)))
  return calendar.toInstant()
}

/**
 * Formats only the date part in the given zone, which defaults to the system zone, using the
 * locale's LONG style.
 */
private fun Instant.toLocalizedMediumDate(id: ZoneId = ZoneId.systemDefault()): String {
  val time: ZonedDateTime = ZonedDateTime.ofInstant(this, id)
  return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(time)
}

/**
 * Preview with the custom title and subtitle headline, a date two days ahead and a limit 180 days
 * out.
 */
@Preview
@Composable
private fun LessonRequestDateRangePickerSample() {
  SingleDateSelectCalendar(
    header = stringResource(R.string.calendar_head),
    showTitle = true,
    selectedLessonDates = Instant.now().plusSeconds(TimeUnit.DAYS.toSeconds(2)),
    endDateLimit = Instant.now().plusSeconds(TimeUnit.DAYS.toSeconds(180)),
    onDismissRequest = {},
    onConfirmClicked = { _ -> },
  )
}

/**
 * Preview with showTitle left false, so the default headline is shown.
 */
@Preview
@Composable
private fun MockTestDatePickerSample() {
  SingleDateSelectCalendar(
    header = stringResource(R.string.mock_test_date_picker_title),
    selectedLessonDates = Instant.now().plusSeconds(TimeUnit.DAYS.toSeconds(2)),
    endDateLimit = Instant.now().plusSeconds(TimeUnit.DAYS.toSeconds(180)),
    onDismissRequest = {},
    onConfirmClicked = { _ -> },
  )
}
