/*
 * Shows an availability filter as a radio list of All, Online and scheduled availability; the
 * days, start-time and lesson-duration controls appear only while the scheduled option is picked.
 * Local Compose state is seeded once from the incoming ActiveFilter.AvailabilityFilter and edited
 * by the child controls. A calendar dialog, toggled by a shared boolean state, rewrites the
 * selected dates. Apply turns the current state into an Availability and hands a TutorQuery to the
 * filter's right-button callback. Clear all resets the local state to the defaults of a fresh
 * Availability.ScheduleV2. A pointer modifier that swallows input and a preview complete the file.
 */
package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.getDaysBetween
import com.quavavex.subfeature.searchfilter.ActiveFilter
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AvailabilityCalendar
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.LessonDurationPicker
import com.quavavex.uicomponent.StartTimeSlider
import java.time.Duration
import java.util.Calendar
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import timber.log.Timber

@Composable
fun AvailabilityFilterScreen(
    availabilityFilter: ActiveFilter.AvailabilityFilter,
    modifier: Modifier = Modifier,
) {
    // Held as a State object rather than a delegate because the clear-all, row, icon and dialog
    // lambdas all read or write it.
    val showAvailabilityCalendar = remember { mutableStateOf(false) }
    // remember has no keys, so these values come from availabilityFilter only on first
    // composition; later changes to the parameter are ignored while this screen stays composed.
    var lessonTimeRange by remember { mutableStateOf(availabilityFilter.lessonTimeRange) }
    var selectedLessonDates by remember { mutableStateOf(availabilityFilter.selectedLessonDates) }
    var selectedDuration by remember { mutableStateOf(availabilityFilter.selectedDuration) }
    val dateText = remember { mutableStateOf("") }
    // With an empty date set, start falls back to the current instant and end is null. With a
    // single date, start equals end.
    val start = selectedLessonDates.minOrNull() ?: Calendar.getInstance().toInstant()
    val end = selectedLessonDates.maxOrNull()

    // The extension can return null here, which becomes an empty label.
    dateText.value = start.toLocalizedMediumDate() ?: ""
    // A range suffix is added only for two distinct dates; a single date shows alone.
    if (end != null && start != end) {
        dateText.value += " - ${end.toLocalizedMediumDate()}"
    }

    // Rebuilt on each composition, and the order matters: clear-all selects index 0 (All). The
    // ScheduleV2 entry holds default arguments and is used only for type checks.
    val items = persistentListOf(
        RadioButtonListItem(
            text = stringResource(R.string.all),
        ) to Availability.All,

        RadioButtonListItem(
            text = stringResource(R.string.status_online),
        ) to Availability.Online,

        RadioButtonListItem(
            text = stringResource(R.string.schedule_availability),
        ) to Availability.ScheduleV2(),
    )
    // Matching is by class, not equality, so an incoming ScheduleV2 with any arguments selects
    // index 2.
    var selectedItem by remember {
        mutableStateOf(
            items.indexOfFirst { it.second::class == availabilityFilter.available::class },
        )
    }

    // On apply, the ScheduleV2 case reads the live slider range, dates and duration. Slider floats
    // are cut by toLong, so 35.7f becomes 35. The duration must equal some AvailabilityDuration
    // entry, or first() throws NoSuchElementException. Clear all only changes local state and
    // calls no filter callback.
    FilterScreenScaffold(
        modifier = modifier,
        headerText = stringResource(R.string.availability),
        showBackButton = availabilityFilter.showBackButton,
        onBackClick = availabilityFilter.onBackButtonPressed,
        applyText = availabilityFilter.rightButtonHeader,
        clearAllText = availabilityFilter.leftButtonHeader,
        onApplyClick = {
            val availability = when (val selectedFilter = items[selectedItem].second) {
                is Availability.Schedule -> {
                    Timber.e("Availability.Schedule is not supported")
                    Availability.ScheduleV2()
                }

                is Availability.ScheduleV3 -> {
                    Timber.e("Availability.ScheduleV3 is not supported")
                    Availability.ScheduleV3()
                }

                is Availability.Ielts -> {
                    Timber.e("Availability.Ielts is not supported")
                    Availability.Ielts()
                }

                is Availability.All -> Availability.All
                is Availability.Online -> Availability.Online
                is Availability.ScheduleV2 -> Availability.ScheduleV2(
                    lessonDuration = AvailabilityDuration.entries
                        .first { it.duration == selectedDuration }
                        .duration,
                    days = selectedLessonDates,
                    timesOfDayInMinutes = lessonTimeRange.let { Pair(it.first.toLong(), it.second.toLong()) }
                )
            }
            availabilityFilter.onRightButtonClicked(TutorQuery(availability = availability))
        },
        onClearAllClick = {
            val defaultValue = Availability.ScheduleV2()
            showAvailabilityCalendar.value = false
            selectedItem = 0
            lessonTimeRange = Pair(
                defaultValue.timesOfDayInMinutes.first.toFloat(),
                defaultValue.timesOfDayInMinutes.second.toFloat(),
            )
            selectedLessonDates = defaultValue.days
            selectedDuration = defaultValue.lessonDuration
        },
    ) {
        // Only the labels are passed in; selection is tracked by index into items.
        RadioButtonList(
            items = items.map { it.first }.toPersistentList(),
            selectedIndices = listOf(selectedItem),
            onItemClicked = { index, _ ->
                selectedItem = index
            },
        )

        // Switching to All or Online hides these controls but keeps their state, so switching back
        // restores the earlier choices.
        if (items[selectedItem].second is Availability.ScheduleV2) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                Divider(Modifier.padding(vertical = Spacing.spacing600))

                // Days section
                Column {
                    Text(
                        text = stringResource(R.string.days_header),
                        color = Colors.black,
                        style = Typography.Size200.semiBold(),
                    )

                    HeightSpacer(Spacing.spacing300)

                    // The whole row opens the calendar through clickable, and the trailing icon
                    // opens it through its own onClick.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                showAvailabilityCalendar.value = true
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = dateText.value,
                            color = Colors.black,
                            style = Typography.Heading400.regular(),
                        )

                        IconButton(
                            iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                            onClick = {
                                showAvailabilityCalendar.value = true
                            },
                            color = IconButtonColor.Secondary,
                            size = IconButtonSize.Medium,
                        )
                    }
                }

                Divider(Modifier.padding(vertical = Spacing.spacing600))

                // The slider edits lessonTimeRange as floats; apply converts both ends to Long
                // minutes.
                StartTimeSlider(
                    timeRange = lessonTimeRange,
                    onChange = { newValue ->
                        lessonTimeRange = newValue
                    },
                )

                Divider(Modifier.padding(vertical = Spacing.spacing600))

                // Options come from availabilityFilter.durations, not from all
                // AvailabilityDuration entries. If selectedDuration is not in that list,
                // selectedIndex is -1.
                LessonDurationPicker(
                    durations = availabilityFilter.durations.map {
                        // stringResource is resolved inside composition here, so labels follow the
                        // current locale.
                        Pair(stringResource(it.durationStringResourceId), it.duration)
                    }.toPersistentList(),
                    selectedIndex = availabilityFilter.durations.indexOfFirst { it.duration == selectedDuration },
                    header = {
                        Text(
                            text = stringResource(R.string.lesson_duration),
                            color = Colors.black,
                            style = Typography.Size200.semiBold(),
                        )
                    },
                    onSelected = { index ->
                        selectedDuration = availabilityFilter.durations[index].duration
                    },
                )
            }
        }
    }

    // The calendar is composed after the scaffold and is shown only while the shared flag is true.
    if (showAvailabilityCalendar.value) {
        // Seeded with start and end, where end is null for an empty or single-date set. On
        // confirm, a range becomes the set returned by getDaysBetween and a lone date becomes a
        // one-element set. The dialog then closes, and dateText updates on the next composition.
        AvailabilityCalendar(
            selectedLessonDates = Pair(start, end),
            onDismissRequest = {
                showAvailabilityCalendar.value = false
            },
            onConfirmClicked = { newStartDate, newEndDate ->

                newEndDate?.let { newEnd ->
                    selectedLessonDates = newStartDate.getDaysBetween(
                        newEnd,
                        7,
                    ).toPersistentSet()
                } ?: run {
                    // If only one date is selected
                    selectedLessonDates = persistentSetOf(newStartDate)
                }
                showAvailabilityCalendar.value = false
            },
        )
    }
}

/**
 * When disabled, it installs a pointerInput keyed on Unit, so the loop is not restarted on
 * recomposition. The loop consumes every change it receives for as long as the modifier stays
 * attached. When not disabled, it returns the receiver unchanged.
 */
fun Modifier.gesturesDisabled(disabled: Boolean = true) =
    if (disabled) pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach(PointerInputChange::consume) } } else this

/**
 * Uses Availability.Online, so the preview shows only the radio list without the schedule
 * controls.
 */
@Preview
@Composable
private fun AvailabilityFilterScreenPreview() {
    AvailabilityFilterScreen(
        ActiveFilter.AvailabilityFilter(
            rightButtonHeader = "Reset",
            leftButtonHeader = "Done",
            onRightButtonClicked = {},
            onBackButtonPressed = {},
            durations = AvailabilityDuration.entries.toPersistentList(),
            lessonTimeRange = Pair(35f,50f),
            selectedDuration = Duration.ofMinutes(30),
            selectedLessonDates = persistentSetOf(),
            available = Availability.Online
        )
    )
}
