/*
 * Shows a horizontally paged selector in which each page is one week laid out as a row of day
 * chips. WeekSelectorRow gives each pager page the matching entry of weeks, and WeekItem turns
 * that week's days into equal-width chips separated by spacers. The selected day comes from the
 * caller through the selectedDayIndex lambda and is compared with each day's index. A tap goes
 * through a logging wrapper before onDaySelected receives the tapped day's index. The preview
 * builds two sample weeks to render the component.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.lessonv2.schedule.DaySelectorItemUiState
import com.quavavex.lessonv2.schedule.WeekSelectorItemUiState
import com.quavavex.lessonv2.schedule.logging.LoggingTags
import com.quavavex.syntax.theme.Spacing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Pages the weeks through the caller's pagerState. The pager's page count must not exceed
 * weeks.size, because each page reads weeks[page] directly and an extra page would throw an index
 * error. Selection is passed as a lambda and not a plain Int, so the current index is read only
 * where a chip evaluates isSelected and not while this function composes.
 */
@Composable
fun WeekSelectorRow(
    weeks: ImmutableList<WeekSelectorItemUiState>,
    tutorId: String,
    pagerState: PagerState,
    selectedDayIndex: () -> Int,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the pager itself. Each page gets a fresh fillMaxWidth
    // modifier, so every week fills the pager's width.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
    ) { page ->
        val week = weeks[page]
        // tutorId, selectedDayIndex and onDaySelected pass through unchanged, so every page shares
        // one selection source and one callback. Day indexes therefore have to be unique across
        // all weeks for only one chip to appear selected.
        WeekItem(
            week = week,
            tutorId = tutorId,
            selectedDayIndex = selectedDayIndex,
            onDaySelected = onDaySelected,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Lays out one week. Each chip gets an isSelected lambda that compares the day's own index with
 * selectedDayIndex(). Its click handler is built by loggedOnClick from the DAY_CLICK tag, metadata
 * holding the tutor id and the day's dayOfMonth, month and year, and a block that calls
 * onDaySelected(day.index).
 */
@Composable
private fun WeekItem(
    week: WeekSelectorItemUiState,
    tutorId: String,
    selectedDayIndex: () -> Int,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Start has no visible effect while every chip is weighted, because the weighted
    // chips take up all the space the spacers leave.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A spacer comes before the first chip and one follows each chip, so n days give n + 1
        // gaps. For example, 7 days give 8 gaps of Spacing.spacing100. With an empty days list the
        // row holds only this leading spacer.
        Spacer(modifier = Modifier.width(Spacing.spacing100))
        // Each chip uses weight(1f), so the chips split the width left after the fixed spacers
        // equally. With 7 days each chip gets one seventh of that width. The logging metadata is
        // rebuilt for each chip every time this row recomposes.
        week.days.forEach { day ->
            DayChip(
                dayAbbreviation = day.dayAbbreviation,
                dateNumber = day.dateNumber,
                isSelected = { day.index == selectedDayIndex() },
                isAvailable = day.isAvailable,
                onClick =
                    loggedOnClick(
                        tag = LoggingTags.DAY_CLICK,
                        metadata =
                            LoggingMetadata()
                                .tutorId(tutorId)
                                .putOrRemove("day_of_month", day.dayOfMonth)
                                .putOrRemove("month", day.month)
                                .putOrRemove("year", day.year),
                    ) { onDaySelected(day.index) },
                modifier = Modifier.weight(1f),
            )
            // This trailing spacer keeps the right edge's gap equal to the left one and to the
            // gaps between chips.
            Spacer(modifier = Modifier.width(Spacing.spacing100))
        }
    }
}

/**
 * Renders the component in the IDE preview with fixed sample data and a no-op callback.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun WeekSelectorRowPreview() {
    // Builds two weeks of seven days each. The indexes run from 0 to 13 across both weeks instead
    // of restarting per week, which matches the global comparison in WeekItem. Some days are
    // marked unavailable so both chip states show.
    val weeks =
        persistentListOf(
            WeekSelectorItemUiState(
                days =
                    persistentListOf(
                        DaySelectorItemUiState(
                            dayAbbreviation = "MON",
                            dateNumber = "9",
                            index = 0,
                            dayOfMonth = "9",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "TUE",
                            dateNumber = "10",
                            index = 1,
                            dayOfMonth = "10",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "WED",
                            dateNumber = "11",
                            index = 2,
                            dayOfMonth = "11",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "THU",
                            dateNumber = "12",
                            index = 3,
                            dayOfMonth = "12",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "FRI",
                            dateNumber = "13",
                            index = 4,
                            dayOfMonth = "13",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "SAT",
                            dateNumber = "14",
                            index = 5,
                            dayOfMonth = "14",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "SUN",
                            dateNumber = "15",
                            index = 6,
                            dayOfMonth = "15",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                    ),
            ),
            WeekSelectorItemUiState(
                days =
                    persistentListOf(
                        DaySelectorItemUiState(
                            dayAbbreviation = "MON",
                            dateNumber = "16",
                            index = 7,
                            dayOfMonth = "16",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "TUE",
                            dateNumber = "17",
                            index = 8,
                            dayOfMonth = "17",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "WED",
                            dateNumber = "18",
                            index = 9,
                            dayOfMonth = "18",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "THU",
                            dateNumber = "19",
                            index = 10,
                            dayOfMonth = "19",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "FRI",
                            dateNumber = "20",
                            index = 11,
                            dayOfMonth = "20",
                            month = "1",
                            year = "2026",
                            isAvailable = true,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "SAT",
                            dateNumber = "21",
                            index = 12,
                            dayOfMonth = "21",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "SUN",
                            dateNumber = "22",
                            index = 13,
                            dayOfMonth = "22",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
                        ),
                    ),
            ),
        )

    // pageCount reads weeks.size, so the pager never asks for a page beyond the list.
    // selectedDayIndex always returns 1, which marks the second day of the first week as selected
    // and none in the second week.
    WeekSelectorRow(
        weeks = weeks,
        tutorId = "tutorId",
        pagerState =
            androidx.compose.foundation.pager.rememberPagerState(
                initialPage = 0,
                pageCount = { weeks.size },
            ),
        selectedDayIndex = { 1 },
        onDaySelected = {},
    )
}
