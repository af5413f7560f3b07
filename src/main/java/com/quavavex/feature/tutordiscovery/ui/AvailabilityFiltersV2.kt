/*
 * Renders an availability filter form with three parts: a chip picker for lesson duration, a
 * tappable row that shows the chosen date range and opens a calendar dialog, and a start-time
 * range slider. Every selection arrives as a parameter and leaves only through a callback, so the
 * caller must pass the updated values back in before the UI changes. The only local state is
 * whether the calendar is open and the header text. The date title is built from the earliest and
 * latest selected instants.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.legacycommon.utils.getDaysBetween
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AvailabilityCalendar
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.LessonDurationPicker
import com.quavavex.uicomponent.PickerType
import com.quavavex.uicomponent.StartTimeSlider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet

@Composable
fun AvailabilityFiltersV2(
    duration: AvailabilityDuration? = null,
    selectedDays: ImmutableSet<Instant>,
    times: Pair<Long, Long>,
    modifier: Modifier = Modifier,
    onDurationSelected: (AvailabilityDuration) -> Unit = {},
    onDaysSelected: (ImmutableSet<Instant>) -> Unit = {},
    onTimesSelected: (Pair<Long, Long>) -> Unit = {},
) {
    // Computed again on every recomposition as midnight of the next local day in the device's
    // default zone, so it moves forward when the date changes.
    var tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
    // With an empty set, start falls back to tomorrow and end stays null, so the title shows only
    // tomorrow's date.
    val start = selectedDays.minOrNull() ?: tomorrow
    val end = selectedDays.maxOrNull()

    var calendarOpen by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("") }

    // Rebuilt on every recomposition from start and end. A single selected day gives start == end,
    // so no range suffix is added; the first and last of three days give "first - last".
    title = start.toLocalizedMediumDate() ?: ""
    if (start != end && end != null) {
        title += " - " + end.toLocalizedMediumDate()
    }

    Column(modifier = modifier) {
        HeightSpacer(Spacing.spacing200)

        val durations = AvailabilityDuration.entries
        val durationTabs: ImmutableList<Pair<String, Int>> = durations.map { Pair(stringResource(it.durationStringResourceId), it.duration) }.toPersistentList()

        // Gives -1 when duration is null, because no entry equals null.
        val durationIndex = AvailabilityDuration.entries.indexOfFirst { it == duration }

        LessonDurationPicker(
            tabs = durationTabs,
            selectedTabIndex = durationIndex,
            title = {
                Text(
                    text = stringResource(R.string.duration_header),
                    style = Typography.Size200.medium(),
                )
            },
            onTabSelected = { index -> onDurationSelected(AvailabilityDuration.entries[index]) },
            type = PickerType.Chip,
        )

        HeightSpacer(Spacing.spacing200)

        Text(
            text = stringResource(R.string.days_header),
            style = Typography.Size200.medium(),
        )
        // The whole row and its arrow button both open the calendar, so tapping either one shows
        // the dialog.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { calendarOpen = true }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = Typography.Heading400.regular(),
                modifier = Modifier.weight(1f),
                color = Colors.black,
            )
            IconButton(
                resId = com.quavavex.uicomponent.R.drawable.arrow_forward,
                modifier = Modifier.padding(start = Spacing.spacing100),
                buttonColor = IconButtonColor.Secondary,
                buttonSize = IconButtonSize.Medium,
                onClick = { calendarOpen = true },
            )
        }

        HeightSpacer(Spacing.spacing200)

        // The slider works in floats while callers use longs, and toLong truncates toward zero, so
        // 7.9f is reported as 7.
        StartTimeSlider(
            selectedTimeRange = times.first.toFloat() to times.second.toFloat(),
            onSelectedTimeRangeChange = { range: Pair<Float, Float> -> onTimesSelected(Pair(range.first.toLong(), range.second.toLong())) },
        )

        if (calendarOpen) {
            // If the calendar returns no second date, the selection is the first date alone.
            // Otherwise getDaysBetween expands the range into a set of days. The callback is
            // called before the dialog closes.
            AvailabilityCalendar(
                startDate = start to end,
                onDismissRequest = { calendarOpen = false },
                onDateRangeSelected = { first, second ->
                    onDaysSelected(
                        second?.let { getDaysBetween(first, it).toPersistentSet() }
                            ?: persistentSetOf(first),
                    )

                    calendarOpen = false
                },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AvailabilityFiltersV2Preview() {
    val modifier = Modifier.background(Colors.gray100)
    // Passes an empty day set, so the preview shows tomorrow's date, and a 0 to 0 time range.
    AvailabilityFiltersV2(
        duration = AvailabilityDuration.DURATION_30,
        selectedDays = setOf<Instant>().toImmutableSet(),
        times = (0L to 0L),
        modifier = modifier,
    )
}

/**
 * Draws a spacer and the lesson-length header. Its final line also makes the lambda return the
 * same header string to its caller.
 */
val lessonLengthHeader = @Composable {
    HeightSpacer(Spacing.spacing200)
    Text(
        text = stringResource(R.string.lesson_length),
        style = Typography.Size200.medium(),
    )
    stringResource(R.string.lesson_length)
}
