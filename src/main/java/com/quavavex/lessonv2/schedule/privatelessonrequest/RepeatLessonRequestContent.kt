/*
 * Renders the weekly-request form in a column: body text, the optional start-time chips, the
 * length chips, and a tappable end date that opens a single-date calendar. The end date, the
 * length and their callbacks all come from uiState. The start time arrives separately, as a list
 * of labels and a selected index. The only local state is whether the calendar is open. A
 * confirmed date goes to uiState.onAvailabilityEndSelected, and the shown date changes only when
 * the caller supplies a new uiState.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.SingleDateSelectCalendar
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList

/** How far ahead a weekly request may run. */
private val MAX_REPEAT_SPAN: Duration = Duration.ofDays(180)

/**
 * A weekly lesson: the body text, the start time (v3), the lesson length, and the date it repeats
 * until, which a tap on it lets the student pick in a calendar.
 */
@Composable
fun RepeatLessonRequestContent(
    uiState: RepeatLessonRequestUiState,
    modifier: Modifier = Modifier,
    isV3: Boolean = false,
    startTimeOptions: ImmutableList<String>,
    selectedStartTimeIndex: Int,
    onStartTimeChanged: (Int) -> Unit,
) {
    // Starts false. A tap on the date sets it true, and dismissing or confirming the calendar sets
    // it false. It is kept with remember, not rememberSaveable, so a recreated screen starts with
    // the calendar closed.
    var showCalendar by remember { mutableStateOf(false) }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)) {
        Text(text = stringResource(R.string.schedule_repeating_lesson_body), color = Colors.gray800, style = Typography.Size200.regular())
        // Draws nothing unless isV3 is true and the list has entries, so a non-v3 caller may pass
        // an empty list and any index.
        LessonStartTimeChips(isV3, startTimeOptions, selectedStartTimeIndex, onStartTimeChanged)
        // A chip counts as selected when its Duration equals uiState.selectedDuration, so at most
        // the matching lengths light up. If no option equals the selected length, none does.
        LabeledChoiceChips(
            label = stringResource(R.string.private_lesson_request_length_label),
            options = uiState.durationOptions,
            isSelected = { it == uiState.selectedDuration },
            onSelected = uiState.onDurationSelected,
        )
        Text(text = stringResource(R.string.request_end_time_label), color = Colors.black, style = Typography.Size200.semiBold())
        // The date text itself is the control that opens the calendar, and the calendar marks this
        // same availabilityEnd as selected.
        Text(
            text = uiState.availabilityEnd.toLocalizedMediumDate(),
            modifier = Modifier.clickable { showCalendar = true },
            color = Colors.black,
            style = Typography.Heading400.regular(),
        )
    }
    if (showCalendar) {
        // The latest allowed date counts from availabilityStart, not from the current end, so
        // repeated picks cannot push it further out. Duration.ofDays(180) is a fixed 15,552,000
        // seconds added to an Instant, with no time zone involved.
        SingleDateSelectCalendar(
            header = stringResource(R.string.request_end_time_label),
            selectedLessonDates = uiState.availabilityEnd,
            endDateLimit = uiState.availabilityStart.plus(MAX_REPEAT_SPAN),
            onDismissRequest = { showCalendar = false },
            onConfirmClicked = { end ->
                uiState.onAvailabilityEndSelected(end)
                showCalendar = false
            },
        )
    }
}
