/*
 * A full-screen filter page where the user picks lesson availability and filter chips from several
 * categories. Edits stay in local Compose state and reach the caller only through onApply when the
 * button is pressed. The local state is seeded from the initial arguments and seeded again
 * whenever those arguments change. When a category key matches targetItemKey, layout reports that
 * category's position and a one-shot effect scrolls the list to it. A composable extension at the
 * end turns facet category configs into filter categories that have no chips.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.SelectType
import com.quavavex.domain.algolia.AlgoliaFacets
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.utils.uppercase
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * durations is passed straight to AvailabilityFiltersV3. onApply receives the locally edited
 * availability and filter set, not the initial ones.
 */
@Composable
fun TutorFilterPageKids(
    tutorFilters: ImmutableList<AlgoliaTutorFilterCategory>,
    initialSelectedFilters: ImmutableSet<AlgoliaTutorFilter>,
    initialAvailability: Availability,
    modifier: Modifier = Modifier,
    targetItemKey: String? = null,
    durations: ImmutableList<Pair<String, Duration>>,
    onBack: () -> Unit = {},
    onClearAll: () -> Unit = {},
    onApply: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> },
) {
    // Because remember is keyed on the initial value, a new initialAvailability from the caller
    // discards local edits and starts again from it. Recomposing with the same value keeps the
    // user's edits.
    var availability by remember(initialAvailability) { mutableStateOf(initialAvailability) }
    var selectedFilters by remember(initialSelectedFilters) { mutableStateOf<Set<AlgoliaTutorFilter>>(initialSelectedFilters) }
    // Stays null until the category matching targetItemKey has been laid out. With no
    // targetItemKey it stays null and the page never auto-scrolls.
    var targetItemOffset by remember { mutableStateOf<Offset?>(null) }
    val scrollState = rememberScrollState()

    // Keyed on whether targetItemOffset is set, so this runs again once layout reports the target
    // position, but not on each later move of it.
    LaunchedEffect(targetItemOffset != null) {
        // Only the vertical offset is used, in pixels, truncated toward zero. For example, y =
        // 640.7f scrolls to 640.
        targetItemOffset?.run {
            scrollState.animateScrollTo(y.toInt())
        }
    }

    // Always intercepts system back and only calls onBack, so unapplied local edits are not passed
    // anywhere.
    BackHandler(enabled = true) {
        onBack()
    }

    // The Box lets the apply row further down overlay the bottom edge of the column instead of
    // taking space beside it.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column {
            Row(
                modifier = Modifier.padding(vertical = Spacing.spacing500, horizontal = Spacing.spacing400),
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.search_filter_header),
                    style = Typography.Size500.regular(),
                )
                Text(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = Spacing.spacing200)
                            .clickable {
                                // Clears local state only. Availability becomes All and no filters
                                // stay selected. The caller learns of this through onClearAll, but
                                // nothing is applied until the user presses Apply.
                                selectedFilters = setOf()
                                availability = Availability.All
                                onClearAll()
                            },
                    textDecoration = TextDecoration.Underline,
                    text = stringResource(R.string.clear_all_button),
                    style = Typography.Size200.medium(),
                )
            }
            // An empty category list is treated as still loading. The availability controls are
            // hidden too, since they sit inside the else branch.
            if (tutorFilters.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Loading()
                }
            } else {
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = Spacing.spacing400)
                            .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
                ) {
                    // When availability is not ScheduleV3 (for example All after Clear all), an
                    // empty ScheduleV3 is used for display and as the base for edits. The state
                    // keeps All until one of the callbacks below replaces it. Each callback copies
                    // currentAvailability and changes one field, so the other two fields are kept.
                    val currentAvailability =
                        availability as? Availability.ScheduleV3 ?: Availability.ScheduleV3(days = persistentSetOf())
                    val lessonDuration = currentAvailability.lessonDuration
                    val times = currentAvailability.timesOfDayInMinutes
                    val days = currentAvailability.days

                    AvailabilityFiltersV3(
                        durations = durations,
                        duration = lessonDuration,
                        selectedDays = days,
                        times = times,
                        onDurationSelected = { duration ->
                            availability = currentAvailability.copy(lessonDuration = duration)
                        },
                        onDaysSelected = { tmpDays ->
                            availability = currentAvailability.copy(days = tmpDays)
                        },
                        onTimesSelected = { time ->
                            availability = currentAvailability.copy(timesOfDayInMinutes = time)
                        },
                    )

                    // Categories render in list order, and a Divider comes before each one. That
                    // includes the first, which separates it from the availability section.
                    tutorFilters.forEach { category ->
                        Divider()
                        Column(
                            modifier =
                                Modifier
                                    .animateContentSize()
                                    .onGloballyPositioned { coordinates ->
                                        // Track position/offset of when you scroll it into viewport
                                        if (category.key == targetItemKey) {
                                            // This callback runs after every layout pass. Later
                                            // writes still update the offset, but the effect above
                                            // does not run again.
                                            targetItemOffset = coordinates.positionInParent()
                                        }
                                    },
                        ) {
                            ItemHeader(category.displayName.uppercase(), category.iconRes)
                            HeightSpacer(Spacing.spacing200)
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                            ) {
                                category.filters.forEach { filter ->
                                    val displayName = filter.displayName
                                    // The chip shows as selected when any selected filter has the
                                    // same key, and a click on it then removes every such filter.
                                    val selected = selectedFilters.map { it.key }.contains(filter.key)
                                    Chip(
                                        text = displayName,
                                        selected = selected,
                                        onClick = {
                                            if (selected) {
                                                // Removal matches by key, not by equality, so every
                                                // selected filter sharing this key is dropped.
                                                selectedFilters = selectedFilters.filterNot { it.key == filter.key }.toSet()
                                            } else {
                                                // This runs only when no selected filter has this
                                                // key, so one filter per key is added.
                                                selectedFilters = selectedFilters.plus(filter)
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                    // Extra bottom space that lets the last chips scroll clear of the apply row,
                    // which overlays the bottom of the Box.
                    HeightSpacer(Spacing.spacing1000 + Spacing.spacing500)
                }
            }
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Colors.gray200)
                    .align(Alignment.BottomCenter)
                    .padding(Spacing.spacing500),
        ) {
            // Passes the current local state. The page does not close itself, so any navigation is
            // up to the caller.
            Button(
                stringResource(R.string.apply_button),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                onClick = {
                    onApply(availability, selectedFilters)
                },
            )
        }
    }
}

/**
 * With an empty category list this preview shows the loading spinner, not any chips.
 */
@Composable
@Preview
private fun TutorFilterPagePreview() {
    Surface(
        color = Colors.gray100,
    ) {
        TutorFilterPageKids(
            durations = persistentListOf(),
            tutorFilters = persistentListOf(),
            initialSelectedFilters = persistentSetOf(),
            initialAvailability = Availability.All,
        )
    }
}

/**
 * Must be called during composition because each display name is resolved with stringResource.
 * Each config becomes a toggle category that keeps its order and has the same fixed colors and
 * icon. The filters list is always empty, so the page shows only a header for each category and no
 * chips.
 */
@Composable
internal fun AlgoliaFacets.toKidsCategories(): ImmutableList<AlgoliaTutorFilterCategory> =
    categoryConfigs
        .map { category ->
            AlgoliaTutorFilterCategory(
                displayName = stringResource(category.display),
                key = "",
                selectType = SelectType.Toggle,
                order = category.order,
                filters = persistentListOf(),
                textColor = Colors.black,
                buttonColor = Colors.white,
                iconRes = R.drawable.ic_time,
            )
        }.toImmutableList()
