/*
 * Renders a filter panel of selectable chips for lesson length, time-of-day blocks and weekdays.
 * Selection state arrives entirely through the parameters and each click is reported through a
 * callback, so the caller owns the state and must recompose with new sets for chips to change. The
 * lesson length section appears only when a duration is supplied.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.AvailabilityTime
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import java.text.DateFormatSymbols
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.ImmutableSet

@Composable
fun AvailabilityFilters(
  duration: AvailabilityDuration? = null,
  times: ImmutableSet<AvailabilityTime>,
  days: ImmutableSet<AvailabilityDay>,
  modifier: Modifier = Modifier,
  onDurationSelected: (AvailabilityDuration) -> Unit = {},
  onTimeSelected: (AvailabilityTime, Boolean) -> Unit = { _, _ -> },
  onDaySelected: (AvailabilityDay, Boolean) -> Unit = { _, _ -> },
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // Lesson length selection
    if (duration != null) {
      // The spacer sits inside the null check so a null duration removes the whole section, gap
      // included.
      HeightSpacer(Spacing.spacing200)
      Text(stringResource(R.string.lesson_length), style = Typography.Size200.medium())
      FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Duration selections
        AvailabilityDuration.entries.forEach { durationItem ->
          val selected = duration == durationItem
          val text = stringResource(durationItem.durationStringResourceId)
          // The duration callback gets only the tapped item, so exactly one duration shows as
          // selected, the one equal to the current duration.
          Chip(text = text, onClick = { onDurationSelected(durationItem) }, selected = selected)
        }
      }
    }

    HeightSpacer(Spacing.spacing200)

    // Availability time selections
    Text(stringResource(R.string.availability_time), style = Typography.Size200.medium())
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      // Pattern "ha" prints the hour and the AM/PM marker, so an hour offset of 9 prints as "9AM"
      // and 12 as "12PM" in an English locale.
      val formatter = DateTimeFormatter.ofPattern("ha")
      // Only the time of day matters for formatting, so today's midnight serves as a base; an end
      // offset of 24 rolls to the next midnight and prints "12AM".
      val midnight = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)

      AvailabilityTime.entries.forEach { time ->
        // Calculate the start of the time block
        val startTime = midnight.plusHours(time.timeBlock.first.toLong())
        val formattedStartTime = formatter.format(startTime)

        // Calculate the end of the time block
        val endTime = midnight.plusHours(time.timeBlock.second.toLong())
        val formattedEndTime = formatter.format(endTime)

        val selected = times.contains(time)
        val text = "${stringResource(time.label)}: $formattedStartTime - $formattedEndTime"
        // The callback receives the selection state from before the tap, so the caller decides
        // whether to add or remove the block.
        Chip(text = text, onClick = { onTimeSelected(time, selected) }, selected = selected)
      }
    }

    HeightSpacer(Spacing.spacing200)

    // Availability day of the week selections
    Text(stringResource(R.string.availability_day), style = Typography.Size200.medium())
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
      // shortWeekdays follows the Calendar numbering where Sunday is 1, so dayIndex 0 yields
      // Sunday and 6 yields Saturday, in the default locale.
      AvailabilityDay.entries.forEach { day ->
        val selected = days.contains(day)
        // shortWeekdays[0] is an empty string and needs to be offset by 1
        val text = DateFormatSymbols.getInstance().shortWeekdays[day.dayIndex + 1]
        Chip(text = text, onClick = { onDaySelected(day, selected) }, selected = selected)
      }
    }
  }
}
