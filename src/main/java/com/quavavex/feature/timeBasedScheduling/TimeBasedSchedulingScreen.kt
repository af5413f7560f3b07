/*
 * Shows a bottom sheet where the user picks one lesson length, any number of weekdays and any
 * number of time blocks, each as a row of chips. The picks are kept as indices in remembered
 * Compose state inside the content composable. When the primary button is pressed, the indices are
 * mapped back to AvailabilityDuration, AvailabilityDay and AvailabilityTime entries and passed to
 * the state's primaryButtonOnClick. The cancel button only calls secondaryButtonOnClick. Both
 * button clicks go through loggedOnClick with separate logging tags.
 */
package com.quavavex.feature.timeBasedScheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.AvailabilityTime
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer

import java.text.DateFormatSymbols
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.toImmutableSet

/**
 * Public entry point that places the scheduling content in a modal bottom sheet and passes uiState
 * through unchanged.
 */
@Composable
fun TimeBasedSchedulingScreen(
    uiState: TimeBasedSchedulingUiState.ScheduleUiState,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    onDismissed: () -> Unit = {},
    onDismissRequested: () -> Unit
) {
    // The caller owns visibility: this screen keeps no visibility state and only forwards visible
    // and both dismiss callbacks to the sheet.
    QuavavexModalBottomSheet(
        visible,
        false,
        onDismissRequested,
        onDismissed,
        modifier
    ) {
        TimeBasedSchedulingContent(state = uiState)
    }
}

/**
 * Selections live in remembered state, so they survive recomposition but reset when this content
 * leaves composition. Duration starts at index 1, which is the second AvailabilityDuration entry.
 */
@Composable
private fun TimeBasedSchedulingContent(
    state: TimeBasedSchedulingUiState.ScheduleUiState,
    modifier: Modifier = Modifier
) {
    // Selections are stored as indices into the respective entries lists
    var selectedDurationIndex by remember { mutableIntStateOf(1) }
    // Days start empty, and toggling adds or removes one index at a time, so the list never holds
    // duplicates and may end up empty.
    val selectedDays = remember { mutableStateListOf<Int>() }
    // Time starts with index 0, so the first time block is preselected. Like days, it can be
    // toggled off, leaving no time selected.
    val selectedTime = remember { mutableStateListOf(0) }

    Column(
        modifier = modifier
            .padding(
                vertical = 0.dp,
                horizontal = Spacing.spacing600
            )
    ) {
        Text(
            text = stringResource(R.string.schedule_a_lesson),
            color = Colors.black,
            style = Typography.Size300.regular(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing500)
        )
        HeightSpacer(Spacing.spacing400)

        Section(title = stringResource(R.string.lesson_length)) {
            Column {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Only one duration can be selected: a chip is marked when its index equals
                    // the stored one, and tapping the selected chip stores the same index again,
                    // so a duration always stays selected.
                    AvailabilityDuration.entries.forEachIndexed { index, duration ->
                        val text = stringResource(duration.durationStringResourceId)
                        Chip(
                            text = text,
                            selected = index == selectedDurationIndex,
                            onClick = { selectedDurationIndex = index },
                        )
                    }
                }
            }
        }
        HeightSpacer(Spacing.spacing400)
        Divider()
        HeightSpacer(Spacing.spacing400)

        Section(title = stringResource(R.string.day_of_week_selectlist)) {
            Column {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // shortWeekdays is indexed by Calendar day constants, with Sunday at 1. Adding
                    // 1 means dayIndex 0 shows Sunday's short name in the default locale, for
                    // example "Sun" in English.
                    AvailabilityDay.entries.forEachIndexed { index, day ->
                        Chip(
                            text = DateFormatSymbols.getInstance().shortWeekdays[day.dayIndex.plus(1)],
                            selected = selectedDays.contains(index),
                            onClick = {
                                if (selectedDays.contains(index)) {
                                    // This removes every entry equal to this index, which
                                    // deselects the chip. Re-adding a day appends it to the end,
                                    // so the list order follows tap order.
                                    selectedDays.removeIf { it == index }
                                } else {
                                    selectedDays.add(index)
                                }
                            }
                        )
                    }
                }
            }
        }
        HeightSpacer(Spacing.spacing400)
        Divider()
        HeightSpacer(Spacing.spacing400)

        Section(title = stringResource(R.string.lesson_time)) {
            Column {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The pattern "ha" prints the hour of the am/pm cycle without padding,
                    // followed by the marker in the default locale, for example "9AM".
                    val hourFormatter = DateTimeFormatter.ofPattern("ha")
                    // Today's midnight is the base, so adding a block's hour offsets gives
                    // wall-clock hours. A block with first 9 and second 12 gives "9AM" and "12PM".
                    // This value is recomputed on each recomposition of the row.
                    val today = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)
                    AvailabilityTime.entries.forEachIndexed { index, time ->
                        val startTime = hourFormatter.format(today.plusHours(time.timeBlock.first.toLong()))
                        val endTime = hourFormatter.format(today.plusHours(time.timeBlock.second.toLong()))
                        Chip(
                            text = stringResource(time.label) + ": " + startTime + " - " + endTime,
                            selected = selectedTime.contains(index),
                            onClick = {
                                if (selectedTime.contains(index)) {
                                    selectedTime.removeIf { it == index }
                                } else {
                                    selectedTime.add(index)
                                }
                            }
                        )
                    }
                }
            }
        }
        HeightSpacer(Spacing.spacing400)

        // Both buttons are wrapped by loggedOnClick under distinct tags, so submit and close are
        // logged separately from the actions they run.
        ButtonGroup(
            primaryText = stringResource(R.string.choose_a_tutor),
            secondaryText = stringResource(R.string.cancel),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            size = ButtonSize.Large,
            modifier = Modifier
                .padding(vertical = Spacing.spacing600)
                .wrapContentHeight()
                .fillMaxWidth(),
            onPrimaryClick = LoggingTags.TIME_BASED_SCHEDULING_SEARCH_SUBMIT.loggedOnClick(
                onClick = remember(state) {
                    {
                        // The lambda is remembered per state, but it reads the duration state and
                        // the snapshot lists when it runs, so it sends the selections current at
                        // click time. Indices are turned back into entries and collected into
                        // immutable sets.
                        state.primaryButtonOnClick(
                            AvailabilityDuration.entries[selectedDurationIndex],
                            selectedDays.map { AvailabilityDay.entries[it] }.toImmutableSet(),
                            selectedTime.map { AvailabilityTime.entries[it] }.toImmutableSet()
                        )
                    }
                }
            ),
            onSecondaryClick = LoggingTags.TIME_BASED_SCHEDULING_SEARCH_CLOSE
                .loggedOnClick(onClick = remember(state) {
                    {
                        // Cancel only calls the state's callback. The selections are dropped
                        // simply because they are never passed on.
                        state.secondaryButtonOnClick()
                    }
                })
        )
        HeightSpacer(Spacing.spacing300)
    }
}

@Composable
private fun Section(
    title: String,
    content: @Composable () -> Unit
) {
    // Stacks the title, a fixed spacer and the caller's content vertically. All three selection
    // groups use this layout.
    Column {
        Text(
            text = title,
            color = Colors.black,
            style = Typography.Size200.regular()
        )
        HeightSpacer(Spacing.spacing400)
        content()
    }
}

@PreviewWithBackground
@Composable
private fun TimeBasedSchedulingScreenPreview() {
    // The preview renders the content without the bottom sheet and uses no-op callbacks, so chips
    // can be toggled but the buttons do nothing.
    TimeBasedSchedulingContent(
        state = TimeBasedSchedulingUiState.ScheduleUiState(
            primaryButtonOnClick = { _, _, _ -> },
            secondaryButtonOnClick = {}
        )
    )
}
