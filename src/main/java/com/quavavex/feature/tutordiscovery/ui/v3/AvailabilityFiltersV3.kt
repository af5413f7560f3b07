/*
 * Renders the availability part of a tutor search filter: a lesson-duration chip picker, a days
 * row that opens a calendar dialog, and a start-time slider, with dividers between them. The only
 * state it keeps is whether the calendar is open. Duration, days and time range come in as
 * parameters, and each change goes back out through a callback, so the caller must pass the new
 * values back in for the screen to change. Confirming the calendar turns a start date and an
 * optional end date into the set of days handed to the caller.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import com.quavavex.uicomponent.LessonDurationPicker
import com.quavavex.uicomponent.PickerType
import com.quavavex.uicomponent.StartTimeSlider
import com.quavavex.utils.uppercase

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentSet

@Composable
fun AvailabilityFiltersV3(
    durations: ImmutableList<Pair<String, Duration>>,
    duration: Duration? = null,
    selectedDays: ImmutableSet<Instant>,
    times: Pair<Long, Long>,
    modifier: Modifier = Modifier,
    onDurationSelected: (duration: Duration) -> Unit = {},
    onDaysSelected: (ImmutableSet<Instant>) -> Unit = {},
    onTimesSelected: (Pair<Long, Long>) -> Unit = {},
) {
    // Start of the day after the current date, in the device time zone; it is used only as the
    // calendar's initial start when no day is selected.
    val today =
        LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
    // Both bounds are null when the set is empty, which drives the prompt text and the calendar
    // fallback below.
    val firstDay = selectedDays.minOrNull()
    val lastDay = selectedDays.maxOrNull()

    var showCalendar by remember { mutableStateOf(false) }

    var rangeText by remember { mutableStateOf("") }
    // The text is recomputed on every recomposition, so the remembered value only ever holds the
    // latest result. An empty set shows the prompt.
    rangeText = firstDay?.toLocalizedMediumDate() ?: stringResource(R.string.select_at_least_one_day)
    // A single selected day has equal bounds and shows one date. Days with different bounds show
    // both dates, as "first - last".
    if (firstDay != lastDay && lastDay != null) {
        rangeText += " - ${lastDay.toLocalizedMediumDate()}"
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // indexOfFirst gives -1 when duration is null or not in the list, so no chip is marked. A
        // chip tap maps its index back to that entry's Duration.
        LessonDurationPicker(
            durations = durations,
            selectedIndex = durations.indexOfFirst { it.second == duration },
            type = PickerType.Chip,
            onSelected = { onDurationSelected(durations[it].second) },
        )
        Divider()
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.days_header).uppercase(),
                style = Typography.Size000.medium(),
            )
            // Both the whole row and the arrow button open the calendar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        showCalendar = true
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = rangeText,
                    modifier = Modifier.weight(1f),
                    color = Colors.black,
                    style = Typography.Size200.medium(),
                )
                IconButton(
                    iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                    modifier = Modifier.padding(start = Spacing.spacing100),
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Small,
                    onClick = { showCalendar = true },
                )
            }
        }
        Divider()
        // The bounds go to the slider as floats and come back through toLong, which drops any
        // fractional part.
        StartTimeSlider(
            timeRange = Pair(times.first.toFloat(), times.second.toFloat()),
            onChange = {
                onTimesSelected(Pair(it.first.toLong(), it.second.toLong()))
            }
        )
    }

    // The calendar is drawn after the Column and only while the flag is set. Dismissing it or
    // confirming a choice clears the flag.
    if (showCalendar) {
        AvailabilityCalendar(
            selectedLessonDates = Pair(firstDay ?: today, lastDay),
            onDismissRequest = { showCalendar = false },
            onConfirmClicked = { startDate, endDate ->
                val daysSelected = if (endDate != null) {
                    // With an end date, the days come from getDaysBetween and are collected into a
                    // persistent set.
                    startDate.getDaysBetween(endDate, 7).toPersistentSet()
                } else {
                    // Without an end date, only the start day is sent.
                    persistentSetOf(startDate)
                }
                onDaysSelected(daysSelected)

                showCalendar = false
            }
        )
    }
}

/**
 * The preview passes one duration and an empty day set, so the days row shows the prompt. The
 * callbacks keep their no-op defaults.
 */
@Preview
@Composable
fun AvailabilityFiltersV3Preview() {
    AvailabilityFiltersV3(
        durations = persistentListOf(
            Pair("30 min", Duration.ofMinutes(30))
        ),
        duration = AvailabilityDuration.DURATION_30.duration,
        selectedDays = emptySet<Instant>().toImmutableSet(),
        times = Pair(0L, 0L),
        modifier = Modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400),
    )
}
