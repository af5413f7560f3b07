/*
 * Shows a modal where the user picks a weekday, a 12-hour start time (hour, minute, AM/PM), a
 * lesson length and a flexibility flag, then passes the chosen values to onSendRequestClicked.
 * Each choice is kept in remembered state as an index into its list, and the initial indices come
 * from the current clock on first composition. The SelectLists write those indices, and the
 * primary button reads them back to look up the real values. While isLoading is true, every
 * control is disabled.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.components.SelectList
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.style.Typography
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.utils.time.toDaysOfWeekIndex
import com.quavavex.utils.time.toZonedDateTime

import java.time.Instant
import java.time.ZonedDateTime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import kotlin.math.abs

@Composable
fun ScheduleRepeatingLessonModal(
    hourList: ImmutableList<String>,
    minuteList: ImmutableList<String>,
    meridiemList: ImmutableList<String>,
    durationList: ImmutableList<Int>,
    defaultDurationIndex: Int,
    onSendRequestClicked: (
        dayOfWeek: Int,
        hour: Int,
        minute: Int,
        meridiem: String,
        length: Int,
        isFlexible: Boolean,
    ) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onBackClick: () -> Unit,
) {
    // Remembered, so the starting weekday is read from the clock only on first composition. The
    // value is then used directly as an index into the days-of-week resource array, so its range
    // must match that array's order and size.
    val selectDayOfWeekIndex = remember { mutableStateOf(Instant.now().toDaysOfWeekIndex()) }
    // This runs again on every recomposition, but its results only matter inside the remember
    // initializers below, so later clock changes do not move the selection.
    val currentTimeStamp: ZonedDateTime = Instant.now().toZonedDateTime()
    // Converts the 24-hour clock to 12-hour form: 0 becomes 12, 13 becomes 1, and 12 stays 12.
    val currentHourTime = currentTimeStamp.hour.let { hour ->
        (hour % 12).let { if (it == 0) 12 else it }
    }
    // Assumes hourList runs "1" to "12" in order. For example, 15:00 gives currentHourTime 3,
    // which is index 2, which is "3".
    val selectHourIndex = remember { mutableStateOf((currentHourTime - 1)) }
    val selectMinuteIndex = remember {
        // Minute strings are parsed as numbers, so "05" becomes 5. Any entry that is not numeric
        // throws here on first composition.
        val todayMinute = Instant.now().toZonedDateTime().minute
        val indexWithMinuteList = minuteList.map { it.toInt() }
        val minuteIndex = getClosestMinuteIndex(todayMinute, indexWithMinuteList)
        mutableStateOf(minuteIndex)
    }
    // Any hour from 12 to 23 selects index 1. This assumes meridiemList puts the AM entry first
    // and the PM entry second, as the preview does.
    val selectMeridiemIndex = remember { mutableStateOf(if (currentTimeStamp.hour > 11) 1 else 0) }
    // defaultDurationIndex must be a valid index into durationList, or the lesson-length
    // placeholder lookup below throws.
    val selectLessonLengthIndex = remember { mutableStateOf(defaultDurationIndex) }

    // The flag starts unchecked each time the modal enters composition.
    val isFlexible = remember { mutableStateOf(false) }

    // The primary button is disabled and shows a spinner while isLoading is true, which blocks
    // repeated submissions.
    QuavavexModalWithButtonGroup(
        headline = stringResource(R.string.schedule_repeating_lesson_button),
        null,
        primaryButtonText = stringResource(R.string.send_request_button),
        primaryButtonEnabled = !isLoading,
        onPrimaryClick = {
            onSendRequestClicked.invoke(
                selectDayOfWeekIndex.value,
                hourList[selectHourIndex.value].toInt(),
                minuteList[selectMinuteIndex.value].toInt(),
                meridiemList[selectMeridiemIndex.value],
                durationList[selectLessonLengthIndex.value],
                isFlexible.value,
            )
        },
        secondaryButtonText = stringResource(R.string.back),
        onSecondaryClick = onBackClick,
        primaryLoading = isLoading,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.schedule_repeating_lesson_modal_body),
                color = Colors.color_base_gray_800,
                style = Typography.size300.default,
            )

            Text(
                text = stringResource(R.string.day_of_week_selectlist),
                color = Colors.color_base_gray_700,
                style = Typography.size100.default,
                modifier = Modifier.padding(
                    start = Spacing.spacing_4,
                    top = Spacing.spacing_24,
                    bottom = Spacing.spacing_8,
                ),
            )

            // The weekday labels come from resources, so selectDayOfWeekIndex indexes whatever
            // order that array uses.
            val dayOfWeek = stringArrayResource(R.array.atlas_time_days_of_week)
            // Each SelectList gets a one-element selectedIndices list that marks the current
            // index. Its onItemSelected callback overwrites the stored index, which triggers
            // recomposition and updates the placeholder.
            SelectList(
                placeholderText = dayOfWeek[selectDayOfWeekIndex.value],
                options = dayOfWeek.toList().toImmutableList(),
                onItemSelected = {
                    selectDayOfWeekIndex.value = it
                },
                enabled = !isLoading,
                selectedIndices = persistentListOf(selectDayOfWeekIndex.value),
            )

            Text(
                text = stringResource(R.string.start_time_selectlist),
                color = Colors.color_base_gray_700,
                style = Typography.size100.default,
                modifier = Modifier.padding(
                    start = Spacing.spacing_4,
                    top = Spacing.spacing_12,
                    bottom = Spacing.spacing_8,
                ),
            )

            // The three time pickers share the row equally because each Box has weight 1f.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    Spacing.spacing_8,
                    Alignment.CenterHorizontally,
                ),
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    SelectList(
                        placeholderText = hourList[selectHourIndex.value],
                        options = hourList,
                        onItemSelected = {
                            selectHourIndex.value = it
                        },
                        enabled = !isLoading,
                        selectedIndices = persistentListOf(selectHourIndex.value),
                    )
                }

                Box(modifier = Modifier.weight(1f)) {
                    SelectList(
                        placeholderText = minuteList[selectMinuteIndex.value],
                        options = minuteList,
                        onItemSelected = {
                            selectMinuteIndex.value = it
                        },
                        enabled = !isLoading,
                        selectedIndices = persistentListOf(selectMinuteIndex.value),
                    )
                }

                Box(modifier = Modifier.weight(1f)) {
                    SelectList(
                        placeholderText = meridiemList[selectMeridiemIndex.value],
                        options = meridiemList,
                        onItemSelected = {
                            selectMeridiemIndex.value = it
                        },
                        enabled = !isLoading,
                        selectedIndices = persistentListOf(selectMeridiemIndex.value),
                    )
                }
            }

            Text(
                text = stringResource(R.string.lesson_length_selectlist),
                color = Colors.color_base_gray_700,
                style = Typography.size100.default,
                modifier = Modifier.padding(
                    start = Spacing.spacing_4,
                    top = Spacing.spacing_12,
                    bottom = Spacing.spacing_12,
                ),
            )
            // Each duration Int is formatted through the n_minutes string. For example, 25 becomes
            // that template filled with 25, for both the placeholder and every option.
            SelectList(
                placeholderText = stringResource(R.string.n_minutes, durationList[selectLessonLengthIndex.value]),
                options = durationList.map { stringResource(R.string.n_minutes, it) }.toImmutableList(),
                onItemSelected = { index ->
                    selectLessonLengthIndex.value = index
                },
                enabled = !isLoading,
                selectedIndices = persistentListOf(selectLessonLengthIndex.value),
            )

            // Only records the flag, which is passed along as isFlexible when the request is sent.
            Checkbox(
                checked = isFlexible.value,
                label = stringResource(R.string.available_time_message),
                onCheckedChange = {
                    isFlexible.value = it
                },
                enabled = !isLoading,
            )
        }
    }
}

// Index of the first entry in MINUTE_LIST closest to todayMinute; throws on an empty list.
fun getClosestMinuteIndex(todayMinute: Int, MINUTE_LIST: List<Int>): Int {
    // withIndex keeps each entry's original position, and minBy returns the first entry with the
    // smallest distance. There is no wrap-around at the hour. With the preview list, minute 59
    // picks "55" (distance 4) rather than "00" (distance 59), and minute 3 picks "05" (distance 2)
    // over "00" (distance 3).
    return MINUTE_LIST.withIndex().minBy { abs(todayMinute - it.value) }.index
}

@Composable
@Preview
fun ScheduleRepeatingLessonModalPreview() {
    // The sample lists follow the order the initial indices rely on: hours 1 to 12, AM before PM,
    // and two-digit numeric minutes.
    Scaffold(
        backgroundColor = QuavavexTheme.colors.background,
    ) {
        ScheduleRepeatingLessonModal(
            hourList = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12").toImmutableList(),
            minuteList = listOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55").toImmutableList(),
            meridiemList = listOf("AM", "PM").toImmutableList(),
            durationList = listOf(25, 50).toImmutableList(),
            defaultDurationIndex = 0,
            onSendRequestClicked = { _, _, _, _, _, _ -> },
            onBackClick = { },
        )
    }
}
