/*
 * Renders the lesson scheduling screen: it picks loading, error or success UI from the state, and
 * on success shows a paged week selector above a lazy list of day sections with sticky headers and
 * timeslot chips. The selected day and the list scroll position are synced both ways. Tapping a
 * day scrolls the list and the week pager, and scrolling the list updates the selected day and the
 * pager and logs a scroll event. One shared boolean flag decides which direction is active: a tap
 * sets it, and it is cleared once the tap-driven scrolling finishes. The list holds exactly two
 * items per section, a header and its slots, so list positions map to days by halving and looking
 * up the available day indices. Timeslot taps are logged and then forwarded with the tutor id and
 * the slot's millisecond bounds.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.DaySelectorItemUiState
import com.quavavex.lessonv2.schedule.ScheduleLessonV2State
import com.quavavex.lessonv2.schedule.TimeslotHeadlineState
import com.quavavex.lessonv2.schedule.TimeslotUiState
import com.quavavex.lessonv2.schedule.WeekSelectorItemUiState
import com.quavavex.lessonv2.schedule.logging.LoggingTags
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Chooses the UI by state subtype. Only the error branch receives the caller's modifier. The
 * success branch gets its LoggingViewModel from hiltViewModel(), so it needs a Hilt-aware owner in
 * the composition.
 */
@Composable
fun ScheduleLessonV3Content(
    state: ScheduleLessonV2State,
    tutorId: String,
    onTimeslotClicked: (tutorId: String, lowerBound: Long, upperBound: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is ScheduleLessonV2State.Loading -> ScheduleLessonV2Loading()
        is ScheduleLessonV2State.Error -> ScheduleLessonV2Error(modifier)
        is ScheduleLessonV2State.Success ->
            ScheduleLessonV3Success(state, tutorId, hiltViewModel(), onTimeslotClicked)
    }
}

/**
 * Owns all selection and scroll state for the success screen and wires the two sync effects. The
 * child composables only read this state through providers and write it back through callbacks.
 */
@Composable
private fun ScheduleLessonV3Success(
    success: ScheduleLessonV2State.Success,
    tutorId: String,
    model: LoggingViewModel,
    onTimeslotClicked: (tutorId: String, lowerBound: Long, upperBound: Long) -> Unit,
) {
    val lazyListState = rememberLazyListState()

    // The flag starts as true, so on first composition the tap-driven effect scrolls the list and
    // the pager to the initial day and then clears the flag. The scroll-driven effect sees true on
    // that first run and does nothing.
    val isSelectingDayFromTapping = remember { mutableStateOf(true) }

    // Saved across recreation, but reset whenever a different initial day index arrives, because
    // that index is the remember key.
    val selectedDayIndex = rememberSaveable(success.initialSelectedDayIndex) { mutableIntStateOf(success.initialSelectedDayIndex) }
    // Seven days per week, so for example day 9 falls in week 1. This value is only read as the
    // pager's initial page.
    val weekIndex = remember(success.initialSelectedDayIndex) { mutableIntStateOf(success.initialSelectedDayIndex / 7) }
    // The page count lambda reads the current week list, so the pager follows changes in the
    // number of weeks.
    val pagerState =
        rememberPagerState(initialPage = weekIndex.intValue, pageCount = { success.weekSelectorItems.size })

    // indices of the days that have timeslots, in the order of the timeslot list sections
    val weekSelectorItems = success.weekSelectorItems
    // In the preview, days 0 to 6 with only 1 and 2 available give [1, 2]. Section 0 of the list
    // then maps to day 1 and section 1 maps to day 2.
    val availableDayIndices =
        remember(weekSelectorItems) {
            weekSelectorItems.flatMap { it.days }.filter { it.isAvailable }.map { it.index }
        }

    // Rebuilt when the initial day, the sections or the available days change. Between those
    // changes it updates from the list scroll position.
    val currentDay by
        remember(success.initialSelectedDayIndex, success.timeslotUiStateList, availableDayIndices) {
            // derivedStateOf reads firstVisibleItemIndex but only publishes a new value when the
            // computed day changes. Scrolling within one section therefore does not restart the
            // effect keyed on currentDay.
            derivedStateOf {
                // With no sections the list shows only the empty-state item, so the initial day is
                // kept.
                if (success.timeslotUiStateList.isEmpty()) {
                    success.initialSelectedDayIndex
                } else {
                    /**
                     * Calculate the selected day index based on the lazyList scroll position
                     * - lazy column item index = 2 * selectedDay index e.g. first visible item index = 0 -> first section header -> selectedDayIndex is 0
                     * - lazy column item index = 2 * selectedDay index + 1 -> first day slots -> selectedDayIndex is 0
                     */
                    val currentIndex = (lazyListState.firstVisibleItemIndex / 2)
                        .coerceIn(0, success.timeslotUiStateList.size - 1)
                    // Guards against having more sections than available days. For example, first
                    // visible item 3 gives 3 / 2 = 1, and [1, 2][1] is day 2. Out-of-range
                    // positions fall back to the initial day.
                    if (currentIndex in availableDayIndices.indices) {
                        availableDayIndices[currentIndex]
                    } else {
                        success.initialSelectedDayIndex
                    }
                }
            }
        }

    // Restarts on every new currentDay, which cancels any pager animation still running from the
    // previous value. It only acts while the flag is false, that is, when the change came from the
    // user scrolling.
    LaunchedEffect(currentDay) {
        if (!isSelectingDayFromTapping.value) {
            // sync the selected day and the week pager with the list scroll position
            selectedDayIndex.intValue = currentDay
            // This line and the next rely on every week holding seven days in index order. Day 9
            // gives week 1 and position 9 % 7 = 2 within that week.
            val weekOfDayIndex = currentDay / 7
            val selectedDay = success.weekSelectorItems[weekOfDayIndex].days[selectedDayIndex.intValue % 7]
            // Logs the scroll-driven day change with the tutor id and the selected day's date
            // parts, using the same logOnClick call that tap logging uses.
            model.logOnClick(
                loggingTag = LoggingTags.SCROLL_DAY_CHANGE,
                metadata = LoggingMetadata()
                    .tutorId(tutorId)
                    .putOrRemove("day_of_month", selectedDay.dayOfMonth)
                    .putOrRemove("month", selectedDay.month)
                    .putOrRemove("year", selectedDay.year)
            )

            // Skips the animation when the pager already shows the right week, so a scroll inside
            // one week does not move the pager.
            if (pagerState.currentPage != weekOfDayIndex) {
                pagerState.animateScrollToPage(weekOfDayIndex)
            }
        }
    }

    // Keyed on the selected day. The scroll-driven effect also writes this index, which restarts
    // this effect. The false flag then makes it return at once, so the list is not scrolled back
    // to the start of the section.
    LaunchedEffect(selectedDayIndex.intValue) {
        if (!isSelectingDayFromTapping.value) {
            // only react to day changes that came from a tap
            return@LaunchedEffect
        }
        // recalculate timeslot list scroll pos based on selected day index
        val scrollToDayIndex = availableDayIndices.indexOf(selectedDayIndex.intValue)
        if (scrollToDayIndex >= 0) {
            // This call suspends until the animation ends. Meanwhile currentDay passes through
            // intermediate days, but the flag is still true, so the scroll-driven effect ignores
            // them.
            lazyListState.animateScrollToItem(scrollToDayIndex * 2)
        }
        // update week selector
        val scrollToWeekSelectorItem = selectedDayIndex.intValue / 7
        if (pagerState.currentPage != scrollToWeekSelectorItem) {
            pagerState.animateScrollToPage(scrollToWeekSelectorItem)
        }
        // The flag is cleared only after both animations finish. If another tap cancels this run
        // first, the flag stays true and the new run clears it.
        isSelectingDayFromTapping.value = false
    }

    // State objects are passed as lambdas, so each child reads them where the lambda is invoked.
    // The flag callback here ignores its Boolean argument and always sets true.
    ScheduleLessonV3Container(
        weekSelectorItems = weekSelectorItems,
        timeslotUiStateList = success.timeslotUiStateList,
        tutorId = tutorId,
        pagerStateProvider = { pagerState },
        lazyListStateProvider = { lazyListState },
        selectedDayIndexProvider = { selectedDayIndex.intValue },
        onDaySelected = { selectedDayIndex.intValue = it },
        onScrollTriggeredByTapChange = { isSelectingDayFromTapping.value = true },
        onTimeslotClicked = onTimeslotClicked,
    )
}

/**
 * Stacks the week header above the timeslot list. The list takes all remaining height through
 * weight(1f).
 */
@Composable
private fun ScheduleLessonV3Container(
    weekSelectorItems: ImmutableList<WeekSelectorItemUiState>,
    timeslotUiStateList: ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>>,
    tutorId: String,
    pagerStateProvider: () -> PagerState,
    lazyListStateProvider: () -> LazyListState,
    selectedDayIndexProvider: () -> Int,
    onDaySelected: (Int) -> Unit,
    onScrollTriggeredByTapChange: (Boolean) -> Unit,
    onTimeslotClicked: (tutorId: String, lowerBound: Long, upperBound: Long) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = Colors.gray100)
                .navigationBarsPadding(),
    ) {
        // Hosts the day selector and the current time line.
        WeekHeader(
            list = weekSelectorItems,
            tutorId = tutorId,
            pagerStateProvider = pagerStateProvider,
            selectedDayIndexProvider = selectedDayIndexProvider,
            onDaySelected = onDaySelected,
            onScrollTriggeredByTapChange = onScrollTriggeredByTapChange,
            modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing500),
        )
        // Its item layout must match the halving used to derive currentDay in the success
        // composable.
        TimeSlotsList(
            list = timeslotUiStateList,
            tutorId = tutorId,
            lazyListStateProvider = lazyListStateProvider,
            onTimeslotClicked = onTimeslotClicked,
            modifier = Modifier.weight(1f).background(color = Colors.white),
        )
    }
}

/**
 * The week selector row is drawn only when there are weeks. The current time line is always drawn.
 */
@Composable
private fun WeekHeader(
    list: ImmutableList<WeekSelectorItemUiState>,
    tutorId: String,
    pagerStateProvider: () -> PagerState,
    selectedDayIndexProvider: () -> Int,
    onDaySelected: (Int) -> Unit,
    onScrollTriggeredByTapChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        if (list.isNotEmpty()) {
            // Each day tap first marks the change as tap-driven and then updates the index, so the
            // tap-driven effect sees the flag set when it runs.
            WeekSelectorRow(
                weeks = list,
                tutorId = tutorId,
                pagerState = pagerStateProvider(),
                selectedDayIndex = selectedDayIndexProvider,
                onDaySelected = {
                    onScrollTriggeredByTapChange(true)
                    onDaySelected(it)
                },
                modifier = Modifier.fillMaxWidth(),
            )
            HeightSpacer(Spacing.spacing500)
        }
        // The time comes from Instant.now() during composition. It changes only when this header
        // recomposes, not on a timer.
        Text(
            text = stringResource(id = R.string.current_time, Instant.now().toLocalizedShortTime()),
            modifier = Modifier.padding(horizontal = Spacing.spacing500),
            color = Colors.gray770,
            style = Typography.Size200.regular(),
        )
        HeightSpacer(Spacing.spacing500)
    }
}

@Composable
private fun TimeSlotsList(
    list: ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>>,
    tutorId: String,
    lazyListStateProvider: () -> LazyListState,
    onTimeslotClicked: (tutorId: String, lowerBound: Long, upperBound: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items alternate: header of section i at index 2i, then its slots at 2i + 1. For example,
    // index 5 belongs to section 2.
    LazyColumn(modifier = modifier, state = lazyListStateProvider()) {
        if (list.isEmpty()) {
            // A single item, so the day derivation keeps the initial day while the list is empty.
            item { ScheduleEmptyState() }
        } else {
            list.forEachIndexed { index, (header, timeslots) ->
                stickyHeader(key = header) {
                    SectionHeaderV3(header)
                }
                // The section index in the key keeps slot items distinct even if their header text
                // repeats.
                item(key = "$index-$header") {
                    DaySlots(
                        list = timeslots,
                        tutorId = tutorId,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing400),
                        onTimeslotSelected = {
                            onTimeslotClicked(tutorId, it.lowerBoundInMillis, it.upperBoundInMillis)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun DaySlots(
    list: ImmutableList<TimeslotUiState>,
    tutorId: String,
    modifier: Modifier = Modifier,
    onTimeslotSelected: (TimeslotUiState) -> Unit,
) {
    // Splits the slots into rows of two chips. For example, three slots become [[a, b], [c]]. The
    // split is recomputed only when the slot list changes.
    val weeksState = remember(list) { mutableStateOf(list.chunked(2)) }
    Column(modifier = modifier) {
        weeksState.value.forEachIndexed { rowIndex, week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // Each chip logs a timeslot click with the tutor id and the slot's start millis,
                // then calls onTimeslotSelected with the slot.
                week.forEachIndexed { index, timeslot ->
                    TimeslotChipV3(
                        text = timeslot.title,
                        onClick = loggedOnClick(
                            tag = LoggingTags.TIMESLOT_CLICK,
                            metadata = LoggingMetadata()
                                .tutorId(tutorId)
                                .startTime(timeslot.lowerBoundInMillis)
                        ) {
                            onTimeslotSelected(timeslot)
                        },
                        modifier =
                            Modifier
                                .border(
                                    border = BorderStroke(1.dp, Colors.gray770),
                                    shape = RoundedCornerShape(CornerRounding.radius_pill),
                                ).clip(RoundedCornerShape(CornerRounding.radius_pill)),
                    )
                    // Horizontal gap between the two chips of a row only, never after the last
                    // chip.
                    if (index != week.lastIndex) {
                        Spacer(Modifier.width(Spacing.spacing200))
                    }
                }
            }
            // Vertical gap between rows only, so there is no trailing space after the last row.
            if (rowIndex != weeksState.value.lastIndex) {
                Spacer(Modifier.height(Spacing.spacing100))
            }
        }
    }
}

/**
 * The filled gray background makes the sticky header cover rows that scroll beneath it.
 */
@Composable
private fun SectionHeaderV3(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = Colors.gray200)
                .padding(horizontal = Spacing.spacing500, vertical = Spacing.spacing400),
        color = Colors.black,
        style = Typography.Size100.semiBold(),
    )
}

/**
 * The caller's border and clip come before clickable, so the ripple is clipped to the pill shape.
 * Padding comes after clickable, so the whole padded area responds to taps.
 */
@Composable
private fun TimeslotChipV3(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier =
            modifier
                .clickable(onClick = onClick)
                .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
        color = Colors.black,
        style = Typography.Size100.regular(),
    )
}

/**
 * One week with only days 1 and 2 available and two sections in that same order, opening on day 1.
 * This exercises the mapping from list position to day.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ScheduleLessonV3SuccessPreview() {
    val weekSelectorItems =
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
                            isAvailable = false,
                        ),
                        DaySelectorItemUiState(
                            dayAbbreviation = "FRI",
                            dateNumber = "13",
                            index = 4,
                            dayOfMonth = "13",
                            month = "1",
                            year = "2026",
                            isAvailable = false,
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
        )

    val timeslotUiStateList =
        persistentListOf(
            "TUESDAY, FEBRUARY 10" to
                persistentListOf(
                    TimeslotUiState(
                        title = "10:00 AM - 10:30 AM",
                        subtitle = null,
                        lowerBoundInMillis = 1L,
                        upperBoundInMillis = 2L,
                    ),
                    TimeslotUiState(
                        title = "10:30 AM - 11:00 AM",
                        subtitle = null,
                        lowerBoundInMillis = 3L,
                        upperBoundInMillis = 4L,
                    ),
                    TimeslotUiState(
                        title = "11:00 AM - 11:30 AM",
                        subtitle = null,
                        lowerBoundInMillis = 5L,
                        upperBoundInMillis = 6L,
                    ),
                ),
            "WEDNESDAY, FEBRUARY 11" to
                persistentListOf(
                    TimeslotUiState(
                        title = "9:00 AM - 9:30 AM",
                        subtitle = null,
                        lowerBoundInMillis = 7L,
                        upperBoundInMillis = 8L,
                    ),
                    TimeslotUiState(
                        title = "2:00 PM - 2:30 PM",
                        subtitle = null,
                        lowerBoundInMillis = 9L,
                        upperBoundInMillis = 10L,
                    ),
                ),
        )

    ScheduleLessonV3Content(
        state =
            ScheduleLessonV2State.Success(
                headline = TimeslotHeadlineState("Jordan K's availability"),
                timeslotUiStateList = timeslotUiStateList,
                weekSelectorItems = weekSelectorItems,
                initialSelectedDayIndex = 1,
            ),
        tutorId = "tutorId",
        onTimeslotClicked = { _, _, _ -> },
    )
}

/**
 * Shows one section header on its own.
 */
@Preview(showBackground = true)
@Composable
private fun SectionHeaderV3Preview() {
    SectionHeaderV3(text = "TUESDAY, FEBRUARY 10")
}

@Preview(showBackground = true)
@Composable
private fun TimeslotChipV3Preview() {
    // The click handler is a no-op, so the chip is shown without any logging.
    TimeslotChipV3(text = "10:00 AM - 10:30 AM", onClick = {})
}
