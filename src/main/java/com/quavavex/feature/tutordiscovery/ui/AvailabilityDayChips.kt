/*
 * Emits one Chip per AvailabilityDay entry into the enclosing FlowRow, in entry order. A chip is
 * active when its day is in days, and its label is the default locale's short weekday name for
 * that day's dayIndex.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.syntax.components.Chip
import java.text.DateFormatSymbols
import kotlinx.collections.immutable.ImmutableSet

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AvailabilityDayChips(
    days: ImmutableSet<AvailabilityDay>,
    onDaysChanged: (AvailabilityDay, selected: Boolean) -> Unit,
) {
    for (day in AvailabilityDay.entries) {
        val selected = day in days
        // shortWeekdays is 1-based (index 0 is empty)
        val label = DateFormatSymbols.getInstance().shortWeekdays[day.dayIndex + 1]
        Chip(
            label = label,
            active = selected,
        ) {
            // Reports the day with its state from before the click, so the caller decides the new
            // selection.
            onDaysChanged(day, selected)
        }
    }
}
