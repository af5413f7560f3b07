/*
 * Renders a full-height tutor filter sheet: availability radio rows and chips sit in a scrolling
 * area, the Okay and Cancel buttons are pinned below it, and everything is held as local Compose
 * state until Okay reports it. TutorFilterPage owns two state values, the chosen Availability and
 * the set of selected AlgoliaTutorFilter items. It passes them down to AvailabilitySelector,
 * AvailabilityFilters, CategoryHeader and Chip, whose callbacks write new immutable copies back
 * into that state. Nothing reaches the caller until FilterButtons fires onApply with both current
 * values. AlgoliaFacets.toCategories builds the category list that the page takes as input.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.AvailabilityTime
import com.quavavex.domain.algolia.AlgoliaFacets
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.RadioButtonRow
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Edits are kept locally and only handed out through onApply; onCancel is passed straight through,
 * so any local edits are simply not reported.
 */
@Composable
fun TutorFilterPage(
    tutorFilters: ImmutableList<AlgoliaTutorFilterCategory>,
    initialAvailability: Availability,
    initialSelectedFilters: ImmutableSet<AlgoliaTutorFilter>,
    modifier: Modifier = Modifier,
    onApply: (newAvailability: Availability, newSelectedFilters: Set<AlgoliaTutorFilter>) -> Unit = {
            _, _ ->
    },
    onCancel: () -> Unit = {},
) {
    // Keyed on initialAvailability, so if the caller supplies a different initial value this state
    // is recreated and local edits are dropped.
    var selectedAvailability: Availability by remember(initialAvailability) {
        mutableStateOf(
            initialAvailability,
        )
    }
    // Keyed the same way on initialSelectedFilters; every change below replaces the whole set
    // rather than mutating it.
    var selectedFilterSet: Set<AlgoliaTutorFilter> by
        remember(initialSelectedFilters) { mutableStateOf(initialSelectedFilters) }

    // The outer column fills the screen so that the weighted inner column can claim all the height
    // left after the buttons.
    Column(
        modifier.fillMaxSize().padding(horizontal = Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets this column take the leftover height and scroll inside it, which keeps
        // FilterButtons visible at the bottom however long the chip lists are.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            // In Ielts mode the All/Online/Schedule radios are hidden, so from this page the user
            // cannot switch away from Ielts.
            if (selectedAvailability !is Availability.Ielts) {
                AvailabilitySelector(
                    availability = selectedAvailability,
                ) { selectedAvailability = it }
            }

            // Binding the smart-cast value lets the lambdas call copy on the concrete subtype;
            // after each write the page recomposes and the new lambdas capture the updated value,
            // so toggles build on one another. All and Online show no extra filters.
            when (val availability = selectedAvailability) {
                is Availability.Ielts -> {
                    // Passing a null duration hides the lesson-length section, so Ielts offers
                    // only time and day chips.
                    AvailabilityFilters(
                        duration = null,
                        times = availability.times,
                        days = availability.days,
                        onTimesChanged = { time, isSelected ->
                            val newTimes =
                                if (isSelected) availability.times - time else availability.times + time
                            selectedAvailability =
                                availability.copy(times = newTimes.toImmutableSet())
                        },
                        onDaysChanged = { day, isSelected ->
                            val newDays =
                                if (isSelected) availability.days - day else availability.days + day
                            selectedAvailability = availability.copy(days = newDays.toImmutableSet())
                        },
                    )
                }

                is Availability.Schedule -> {
                    AnimatedVisibility(
                        visible = true,
                    ) {
                        // Each callback gets the chip's current isSelected and toggles it: true
                        // removes the item and false adds it. For example, with times {Morning},
                        // tapping Morning yields {} and tapping any other time adds it.
                        AvailabilityFilters(
                            duration = availability.duration,
                            times = availability.times,
                            days = availability.days,
                            onDurationChanged = {
                                selectedAvailability = availability.copy(duration = it)
                            },
                            onTimesChanged = { time, isSelected ->
                                val newTimes =
                                    if (isSelected) availability.times - time else availability.times + time
                                selectedAvailability =
                                    availability.copy(times = newTimes.toImmutableSet())
                            },
                            onDaysChanged = { day, isSelected ->
                                val newDays =
                                    if (isSelected) availability.days - day else availability.days + day
                                selectedAvailability =
                                    availability.copy(days = newDays.toImmutableSet())
                            },
                        )
                    }
                }

                else -> {}
            }

            // One header plus chip row per category, in the order given by tutorFilters.
            tutorFilters.forEach { category ->
                val isSelected = selectedFilterSet.any { it.categoryKey == category.key }

                // Clear appears only when at least one selected filter has this category's
                // categoryKey, and it removes every such filter while leaving the other categories
                // untouched.
                CategoryHeader(
                    text = category.displayName,
                    showClear = isSelected,
                    onClear = {
                        selectedFilterSet =
                            selectedFilterSet.filterNot { it.categoryKey == category.key }.toSet()
                    },
                )
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    // Selection is matched on key alone, so a key that appears in two categories
                    // shows as selected in both and is removed from both.
                    category.filters.forEach { filter ->
                        val isFilterSelected = selectedFilterSet.map { it.key }.contains(
                            filter.key,
                        )
                        // Tapping a selected chip removes it by key; tapping an unselected chip
                        // adds it, and because this is a Set an equal filter is not added twice.
                        Chip(
                            label = filter.displayName,
                            selected = isFilterSelected,
                            onClick = {
                                selectedFilterSet = if (isFilterSelected) {
                                    selectedFilterSet.filterNot { it.key == filter.key }.toSet()
                                } else {
                                    selectedFilterSet + filter
                                }
                            },
                        )
                    }
                }
            }
        }
        // Only here do the local selections leave the page, as the latest availability and filter
        // set.
        FilterButtons(
            onApply = {
                onApply(selectedAvailability, selectedFilterSet)
            },
            onCancel = onCancel,
        )
        HeightSpacer(Spacing.spacing200)
    }
}

/**
 * Shows three radio rows, each marked selected by checking the current Availability subtype and
 * reporting a new value when tapped.
 */
@Suppress("RememberReturnType")
@Composable
fun AvailabilitySelector(
    availability: Availability,
    onAvailabilityChange: (Availability) -> Unit = {},
) {
    CategoryHeader(text = stringResource(R.string.availability), showClear = false)

    // Availability.All and Online are passed as single values, while Schedule is built new on each
    // tap.
    RadioButtonRow(
        stringResource(
            R.string.all,
        ),
        selected = availability is Availability.All,
    ) { onAvailabilityChange(Availability.All) }

    RadioButtonRow(
        stringResource(R.string.status_online),
        selected = availability is Availability.Online,
    ) { onAvailabilityChange(Availability.Online) }

    // Each tap on the Schedule row, including when it is already selected, passes a fresh
    // Schedule() with its default values in place of the current one.
    RadioButtonRow(
        stringResource(
            R.string.schedule,
        ),
        selected = availability is Availability.Schedule,
    ) { onAvailabilityChange(Availability.Schedule()) }
}

/**
 * Section title with an optional Clear text beside it; onClear defaults to doing nothing, as
 * AvailabilitySelector uses it only as a title.
 */
@Composable
fun CategoryHeader(text: String, showClear: Boolean, modifier: Modifier = Modifier, onClear: () -> Unit = {}) {
    Row(
        modifier = modifier.padding(top = Spacing.spacing200),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = Typography.Size200.medium(),
        )
        // The Clear text is the only clickable part of the header.
        if (showClear) {
            Text(
                text = stringResource(R.string.clear),
                modifier = Modifier.clickable { onClear() },
                color = SyntaxTheme.colors.textSecondary,
                style = Typography.Size200.bold(),
            )
        }
    }
}

/**
 * Row of the Okay (primary) and Cancel (tertiary) buttons, aligned to the end.
 */
@Composable
fun FilterButtons(
    onApply: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted spacer takes all the free width, pushing both buttons to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Button(
            stringResource(R.string.okay),
            color = ButtonColor.Primary,
            size = ButtonSize.Small,
            onClick = onApply,
        )
        Button(
            stringResource(R.string.cancel),
            color = ButtonColor.Tertiary,
            size = ButtonSize.Small,
            onClick = onCancel,
        )
    }
}

/**
 * Stateless chip groups for lesson length, time of day and weekday. The caller owns the sets and
 * gets the chip and its current selection back through the callbacks. The lesson-length group
 * appears only when duration is non-null.
 */
@Composable
fun AvailabilityFilters(
    duration: AvailabilityDuration? = null,
    times: ImmutableSet<AvailabilityTime>,
    days: ImmutableSet<AvailabilityDay>,
    modifier: Modifier = Modifier,
    onDurationChanged: (AvailabilityDuration) -> Unit = {},
    onTimesChanged: (AvailabilityTime, isSelected: Boolean) -> Unit = { _, _ -> },
    onDaysChanged: (AvailabilityDay, isSelected: Boolean) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside this block "it" is the selected duration, while the loop below shadows the name
        // duration with each entry.
        duration?.let {
            HeightSpacer(Spacing.spacing200)
            Text(
                text = stringResource(R.string.lesson_length),
                style = Typography.Size200.medium(),
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Lists every AvailabilityDuration entry and marks as selected only the one equal
                // to the current duration; tapping reports that entry, even if it is already the
                // selected one.
                AvailabilityDuration.entries.forEach { duration ->
                    val isSelected = duration == it
                    Chip(
                        selected = isSelected,
                        label = stringResource(duration.durationStringResourceId),
                        onClick = { onDurationChanged(duration) },
                    )
                }
            }
        }

        HeightSpacer(Spacing.spacing200)

        Text(
            text = stringResource(R.string.availability_time),
            style = Typography.Size200.medium(),
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The "ha" pattern prints the hour on a 12-hour clock followed by the AM/PM marker,
            // e.g. 9 hours as "9AM" in an English locale.
            val formatter = DateTimeFormatter.ofPattern("ha")
            // Today's local midnight as a LocalDateTime; plusHours on a LocalDateTime is plain
            // clock arithmetic, so daylight-saving changes do not shift the labels.
            val now = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).toLocalDateTime()
            // timeBlock.first and .second are hour offsets from midnight; a block of (6, 12) would
            // be labelled "6AM - 12PM" in an English locale.
            AvailabilityTime.entries.forEach { time ->
                val startTime =
                    formatter.format(now.plusHours(time.timeBlock.first.toLong()))
                val endTime =
                    formatter.format(now.plusHours(time.timeBlock.second.toLong()))
                val isSelected = times.contains(time)

                // The label joins the time's text resource with its hour range, and the callback
                // passes the selection state shown at the time of composition.
                Chip(
                    selected = isSelected,
                    label = "${stringResource(time.label)}: $startTime - $endTime",
                    onClick = { onTimesChanged(time, isSelected) },
                )
            }
        }

        HeightSpacer(Spacing.spacing200)

        Text(
            text = stringResource(R.string.availability_day),
            style = Typography.Size200.medium(),
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            // Every AvailabilityDay entry gets a chip in declaration order, toggled the same way
            // as the time chips.
            AvailabilityDay.entries.forEach { day ->
                val isSelected = days.contains(day)

                Chip(
                    selected = isSelected,
                    label = stringResource(day.label),
                    onClick = { onDaysChanged(day, isSelected) },
                )
            }
        }
    }
}

/**
 * Sample page with Availability.All, two categories of three filters each and "businessEnglish"
 * preselected, so the first header shows Clear.
 */
@Composable
private fun TutorFilterPagePreview() {
    Surface(color = Colors.white) {
        TutorFilterPage(
            initialAvailability = Availability.All,
            tutorFilters = listOf(
                AlgoliaTutorFilterCategory(
                    key = "tutorExam",
                    displayName = "Tutor exam/skills",
                    filters = listOf(
                        AlgoliaTutorFilter(
                            categoryKey = "tutorExam",
                            key = "businessEnglish",
                            displayName = "Business English",
                        ),
                        AlgoliaTutorFilter(
                            categoryKey = "tutorExam",
                            key = "ielts",
                            displayName = "IELTS/TOEFL",
                        ),
                        AlgoliaTutorFilter(
                            categoryKey = "tutorExam",
                            key = "speaking",
                            displayName = "Speaking",
                        ),
                    ).toImmutableList(),
                ),
                AlgoliaTutorFilterCategory(
                    key = "uniqueTutor",
                    displayName = "Unique tutors",
                    filters = listOf(
                        AlgoliaTutorFilter(
                            categoryKey = "uniqueTutor",
                            key = "requestedQuality",
                            displayName = "Quality",
                        ),
                        AlgoliaTutorFilter(
                            categoryKey = "uniqueTutor",
                            key = "requestedSpeed",
                            displayName = "Speedy",
                        ),
                        AlgoliaTutorFilter(
                            categoryKey = "uniqueTutor",
                            key = "requestedTopicVariety",
                            displayName = "Variety",
                        ),
                    ).toImmutableList(),
                ),
            ).toImmutableList(),
            initialSelectedFilters = (
                listOf(
                    AlgoliaTutorFilter(
                        categoryKey = "tutorExam",
                        key = "businessEnglish",
                        displayName = "Business English",
                    ),
                )
                ).toImmutableSet(),
        )
    }
}

/**
 * Ielts sample: the availability radios are hidden, only time and day chips appear, and both
 * categories have no filters, so only their headers show.
 */
@Composable
private fun IeltsTutorFilterPagePreview() {
    Surface(color = Colors.white) {
        TutorFilterPage(
            initialAvailability = Availability.Ielts(),
            tutorFilters = listOf(
                AlgoliaTutorFilterCategory(
                    key = "tutorExam",
                    displayName = "Tutor exam/skills",
                    filters = emptyList<AlgoliaTutorFilter>().toImmutableList(),
                ),
                AlgoliaTutorFilterCategory(
                    key = "uniqueTutor",
                    displayName = "Unique tutors",
                    filters = emptyList<AlgoliaTutorFilter>().toImmutableList(),
                ),
            ).toImmutableList(),
            initialSelectedFilters = emptyList<AlgoliaTutorFilter>().toImmutableSet(),
        )
    }
}

/**
 * Converts facet data into display categories, using each facet key as both key and displayName,
 * so no readable label is added here.
 */
internal fun AlgoliaFacets.toCategories(): ImmutableList<AlgoliaTutorFilterCategory> {
    // Each facetMap entry becomes one category, whose filters are built from the keys of the
    // second component of that entry's value, in iteration order.
    return facetMap.map { categoryKey ->
        AlgoliaTutorFilterCategory(
            key = categoryKey.key,
            displayName = categoryKey.key,
            filters = categoryKey.value.second.map { filterKey ->
                AlgoliaTutorFilter(
                    categoryKey = categoryKey.key,
                    key = filterKey.key,
                    displayName = filterKey.key,
                )
            }.toImmutableList(),
        )
    }.toImmutableList()
}
