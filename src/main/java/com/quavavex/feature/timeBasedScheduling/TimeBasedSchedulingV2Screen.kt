/*
 * Shows a bottom sheet where the user picks a lesson length, one or more days and a start time
 * range, then submits or cancels through callbacks on the ScheduleV2UiState. The public screen
 * only wraps the private content composable in the modal sheet and forwards visibility and the two
 * dismissal callbacks. All selections live in remembered state inside the content composable, so
 * they survive recomposition but reset when it leaves composition. Tapping the days row opens a
 * calendar sheet whose confirm replaces the selected date set, and the primary button hands the
 * current duration, date set and range to primaryButtonOnClick.
 */
package com.quavavex.feature.timeBasedScheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.legacycommon.utils.getDaysBetween
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.AvailabilityCalendar
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.LessonDurationPicker
import com.quavavex.uicomponent.PickerType
import com.quavavex.uicomponent.StartTimeSlider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.immutableSetOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet

/**
 * Sheet visibility and dismissal are driven entirely by the caller through visible,
 * onDismissRequested and onSheetDismissed; the selections themselves never leave the content
 * composable except through the button callbacks.
 */
@Composable
fun TimeBasedSchedulingV2Screen(
    uiState: TimeBasedSchedulingUiState.ScheduleV2UiState,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    onSheetDismissed: () -> Unit = {},
    onDismissRequested: () -> Unit,
) {
    // Arguments are passed by position, so their order must match the QuavavexModalBottomSheet
    // parameter order.
    QuavavexModalBottomSheet(
        visible,
        false,
        onDismissRequested,
        onSheetDismissed,
        modifier,
    ) {
        TimeBasedSchedulingV2Content(
            scheduleUiState = uiState,
        )
    }
}

@Composable
private fun TimeBasedSchedulingV2Content(
    scheduleUiState: TimeBasedSchedulingUiState.ScheduleV2UiState,
    modifier: Modifier = Modifier,
) {
    // Start of tomorrow in the device time zone, as an Instant; it is recomputed on every
    // recomposition but only seeds selectedDates on first composition and serves as the fallback
    // earliest date.
    val tempDate =
        LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
    val selectedDuration = remember {
        mutableStateOf(AvailabilityDuration.DURATION_30)
    }
    val selectedDates = remember {
        mutableStateOf<ImmutableSet<Instant>>(immutableSetOf(tempDate))
    }
    val selectedStartTimeRange = remember {
        // Initial range handed to StartTimeSlider; the floats are kept as-is and only truncated to
        // Long on submit.
        mutableStateOf(360f to 540f)
    }

    // maxOrNull is null only for an empty set, and then the minimum falls back to tempDate, so the
    // label always has a start date.
    val minSelectedDate = selectedDates.value.minOrNull() ?: tempDate
    val maxSelectedDate = selectedDates.value.maxOrNull()
    val isCalendarSheetOpen = remember {
        mutableStateOf(false)
    }
    val selectedDateStringShort = remember {
        mutableStateOf("")
    }
    // The label is rebuilt from the current selection on every recomposition, so the remembered
    // value never carries stale text; a null localized date becomes an empty string.
    selectedDateStringShort.value = minSelectedDate.toLocalizedMediumDate() ?: ""

    // A range suffix is appended only when the set spans more than one distinct instant; with a
    // single date, min equals max and just one date is shown.
    if (minSelectedDate != maxSelectedDate && maxSelectedDate != null) {
        selectedDateStringShort.value += " - " + maxSelectedDate.toLocalizedMediumDate()
    }

    Column(
        modifier = modifier.padding(horizontal = Spacing.spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing500),
            text = stringResource(id = R.string.schedule_a_lesson),
            color = Colors.black,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = Typography.Size300.regular(),
        )

        HeightSpacer(height = Spacing.spacing200)

        // The label list and selectedIndex both come from AvailabilityDuration.entries in the same
        // order, so an index from onSelected maps straight back to the matching entry.
        LessonDurationPicker(
            durations = AvailabilityDuration
                .entries
                .map {
                    // Pair the slot length string with its length in minutes (e.g. "1 hour" to 60)
                    stringResource(id = it.durationStringResourceId) to it.duration
                }
                .toPersistentList(),
            selectedIndex = AvailabilityDuration.entries.indexOf(selectedDuration.value),
            header = {
                Text(
                    text = stringResource(id = R.string.lesson_length),
                    style = Typography.Size200.medium(),
                )
            },
            type = PickerType.Chip,
            onSelected = { selectedDuration.value = AvailabilityDuration.entries[it] },
        )

        HeightSpacer(height = Spacing.spacing200)

        Text(
            text = stringResource(id = R.string.days_header),
            style = Typography.Size200.medium(),
        )
        // Both the whole row and the arrow button set the same flag, so either tap opens the
        // calendar sheet.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    isCalendarSheetOpen.value = true
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = selectedDateStringShort.value,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )
            IconButton(
                iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                modifier = Modifier.padding(start = Spacing.spacing100),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = { isCalendarSheetOpen.value = true },
            )
        }

        HeightSpacer(height = Spacing.spacing200)

        // The slider's pair is copied into a new Pair so the state holds exactly the two reported
        // endpoints.
        StartTimeSlider(
            timeRange = selectedStartTimeRange.value,
            onChange = { selectedStartTimeRange.value = it.first to it.second },
        )

        HeightSpacer(height = Spacing.spacing400)

        ButtonGroup(
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            modifier = Modifier
                .padding(vertical = Spacing.spacing600)
                .wrapContentHeight()
                .fillMaxWidth(),
            primaryText = stringResource(R.string.choose_a_tutor),
            // Logs click analytics and passes the selected search filters to the primary action
            onPrimaryClick = loggedOnClick(LoggingTags.TIME_BASED_SCHEDULING_SEARCH_SUBMIT) {
                // toLong truncates toward zero, so a range of 360.7f to 540.2f is sent as 360 to
                // 540.
                scheduleUiState.primaryButtonOnClick(
                    selectedDuration.value,
                    selectedDates.value,
                    selectedStartTimeRange.value.first.toLong() to selectedStartTimeRange.value.second.toLong(),
                )
            },
            secondaryText = stringResource(id = R.string.cancel),
            // Logs click analytics and invokes the secondary action
            onSecondaryClick = loggedOnClick(LoggingTags.TIME_BASED_SCHEDULING_SEARCH_CLOSE) {
                scheduleUiState.secondaryButtonOnClick()
            },
            size = ButtonSize.Large,
        )

        HeightSpacer(height = Spacing.spacing300)
    }

    // The calendar exists only while the flag is true; dismissing clears the flag and leaves
    // selectedDates unchanged.
    if (isCalendarSheetOpen.value) {
        // The calendar receives the current earliest and latest selected dates, with the latest
        // possibly null for an empty set.
        AvailabilityCalendar(
            selectedLessonDates = minSelectedDate to maxSelectedDate,
            onDismissRequest = { isCalendarSheetOpen.value = false },
            onConfirmClicked = { selectedStartDate, endDate ->
                selectedDates.value = endDate?.let {
                    selectedStartDate.getDaysBetween(endDate, 7).toPersistentSet()
                } ?: persistentSetOf(selectedStartDate)
                isCalendarSheetOpen.value = false
            },
        )
    }
}

/**
 * Places a title above arbitrary content, separated by a fixed vertical spacer.
 */
@Composable
private fun Section(
    title: String,
    content: @Composable () -> Unit,
) {
    Column {
        Text(
            text = title,
            color = Colors.black,
            style = Typography.Size200.regular(),
        )
        HeightSpacer(height = Spacing.spacing400)
        content()
    }
}

@PreviewWithBackground
@Composable
private fun TimeBasedSchedulingScreenPreview() {
    // Previews the content with callbacks that do nothing, so the buttons can be shown without a
    // real UI state.
    TimeBasedSchedulingV2Content(
        scheduleUiState = TimeBasedSchedulingUiState.ScheduleV2UiState(primaryButtonOnClick = { _, _, _ -> }) {},
    )
}
