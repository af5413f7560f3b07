/*
 * Renders a full-screen tutor search filter page in Jetpack Compose, with an availability choice,
 * optional day, time and duration pickers, and one chip group per filter category. The page edits
 * local copies of availability and selected filters, and only hands them out when Apply is
 * pressed; Clear all resets both copies and then notifies the caller. When a category's key equals
 * scrollTargetKey, its laid-out position is recorded and an effect scrolls the page there. The
 * smaller composables draw the availability chips and section headers, and toCategories turns
 * facet configs into empty categories.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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

@Composable
fun TutorFilterPageV3(
    tutorFilters: ImmutableList<AlgoliaTutorFilterCategory>,
    initialAvailability: Availability,
    initialSelectedFilters: ImmutableSet<AlgoliaTutorFilter>,
    modifier: Modifier = Modifier,
    scrollTargetKey: String? = null,
    availability: Availability? = null,
    durations: ImmutableList<Pair<String, Duration>>,
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onApply: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> },

    ) {
    // The availability and availability parameters both seed this state, and availability wins
    // when it is non-null. The state is rebuilt only when initialAvailability changes, so a later
    // change to availability alone leaves the user's edits in place.
    val stateAvailability = remember(initialAvailability) { mutableStateOf(availability ?: initialAvailability) }
    // Holds the working selection, and a new initialSelectedFilters instance discards it.
    val state = remember(initialSelectedFilters) { mutableStateOf<Set<AlgoliaTutorFilter>>(initialSelectedFilters) }
    // Stays null until the target category has been laid out, and holds its position within the
    // scrolling column.
    val targetItemOffset = remember { mutableStateOf<Offset?>(null) }
    val scrollState = rememberScrollState()
    // Scrolls to the category whose key matches scrollTargetKey, once its position is known.
    LaunchedEffect(targetItemOffset.value != null) {
        targetItemOffset.value?.let {
            // The y position from positionInParent is in pixels within the scroll content, which
            // is the same unit animateScrollTo expects.
            scrollState.animateScrollTo(it.y.toInt())
        }
    }

    // Intercepts system back while this page is composed, so back goes to onBack and not to the
    // default navigation.
    BackHandler(onBack = onBack)

    // A Box lets the Apply bar below overlay the bottom of the column instead of taking space in
    // it.
    Box(modifier = modifier.fillMaxSize()) {
        Column {
            Row(modifier = Modifier.padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing500)) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.search_filter_header),
                    style = Typography.Size500.regular(),
                )
                Text(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = 8.dp)
                            .clickable {
                                // Local state is reset before onClear runs, and onClear receives
                                // no values. Availability.All matches neither availability chip,
                                // so both appear unselected afterwards.
                                state.value = emptySet()
                                stateAvailability.value = Availability.All
                                onClear.invoke()
                            },
                    text = stringResource(R.string.clear_all_button),
                    style = Typography.Size200.medium(),
                    textDecoration = TextDecoration.Underline,
                )
            }

            // An empty category list is treated as still loading, so the availability selector is
            // hidden too.
            if (tutorFilters.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Loading()
                }
            } else {
                // weight(1f) gives the scrollable area all the height left under the header row.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = Spacing.spacing400)
                            .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
                ) {
                    AvailabilitySelector(
                        availability = stateAvailability.value,
                        onAvailabilitySelected = { stateAvailability.value = it },
                    )

                    // Copying the value into a local val allows the smart cast to ScheduleV3
                    // below, which a MutableState property read does not allow.
                    val scheduleState = stateAvailability.value

                    if (scheduleState is Availability.ScheduleV3) {
                        AnimatedVisibility(visible = true) {
                            Divider()
                            AvailabilityFiltersV3(
                                durations = durations,
                                duration = scheduleState.lessonDuration,
                                selectedDays = scheduleState.days,
                                times = scheduleState.timesOfDayInMinutes,
                                onDurationSelected = {
                                    stateAvailability.value = scheduleState.copy(lessonDuration = it)
                                },
                                onDaysSelected = {
                                    stateAvailability.value = scheduleState.copy(days = it)
                                },
                                onTimesSelected = {
                                    stateAvailability.value = scheduleState.copy(timesOfDayInMinutes = it)
                                },
                            )
                        }
                    }

                    tutorFilters.forEach { filterCategory ->
                        Divider()
                        Column(
                            modifier =
                                Modifier
                                    .animateContentSize()
                                    .onGloballyPositioned { layoutCoordinates ->
                                        if (filterCategory.key == scrollTargetKey) {
                                            targetItemOffset.value = layoutCoordinates.positionInParent()
                                        }
                                    },
                        ) {
                            ItemHeader(
                                text = filterCategory.displayName.uppercase(),
                                iconRes = filterCategory.iconRes,
                            )
                            HeightSpacer(height = Spacing.spacing200)
                            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
                                filterCategory.filters.forEach { item ->
                                    val itemSelected = state.value.map { it.key }.contains(item.key)
                                    com.quavavex.syntax.components.Chip(
                                        text = item.displayName,
                                        selected = itemSelected,
                                        onClick = {
                                            if (itemSelected) state.value = state.value.filterNot { it.key == item.key }.toSet() else state.value = state.value + item
                                        },
                                    )
                                }
                            }
                        }
                    }
                    // The extra bottom space lets the last chips scroll clear of the Apply bar
                    // that overlays the bottom of the page.
                    HeightSpacer(height = Spacing.spacing1000 + Spacing.spacing500)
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
            // Hands over the current local availability and selection. Nothing reaches the caller
            // before this is pressed, apart from the Clear notification.
            Button(
                text = stringResource(R.string.apply_button),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                onClick = {
                    onApply.invoke(stateAvailability.value, state.value)
                },
            )
        }
    }
}

/**
 * Shows two chips, Online and Day and time. Online is selected by equality with
 * Availability.Online, and Day and time by any ScheduleV3 instance. Tapping Day and time always
 * sends a fresh ScheduleV3() built with its defaults, so tapping it again while it is selected
 * replaces any days, times and duration already chosen.
 */
@Composable
fun AvailabilitySelector(
    availability: Availability,
    onAvailabilitySelected: (Availability) -> Unit = {},
) {
    Column {
        Divider()
        HeightSpacer(height = Spacing.spacing500)
        ItemHeader(
            text = stringResource(R.string.availability).uppercase(),
            iconRes = com.quavavex.uicomponent.R.drawable.ic_availability,
        )
        HeightSpacer(height = Spacing.spacing200)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
            Chip(
                text = stringResource(R.string.online),
                selected = availability == Availability.Online,
                onClick = { onAvailabilitySelected(Availability.Online) },
            )
            Chip(
                text = stringResource(R.string.day_and_time),
                selected = availability is Availability.ScheduleV3,
                onClick = { onAvailabilitySelected(Availability.ScheduleV3()) },
            )
        }
    }
}

/**
 * Draws a section title with an optional 16dp icon before it. The icon has a null content
 * description because the text already labels the row.
 */
@Composable
fun ItemHeader(
    text: String,
    @DrawableRes iconRes: Int?,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        if (iconRes != null) {
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        Text(text, style = Typography.Size000.medium())
    }
}

/**
 * With no categories, the page shows the header, the loading indicator and the Apply bar.
 */
@Preview
@Composable
private fun TutorFilterPageOnlinePreview() {
    Surface(
        color = Colors.gray100,
        content = {
            TutorFilterPageV3(
                tutorFilters = persistentListOf(),
                initialAvailability = Availability.Online,
                initialSelectedFilters = persistentSetOf(),
                durations = persistentListOf(),
            )
        },
    )
}

@Preview
@Composable
private fun TutorFilterPagePreview() {
    Surface(
        color = Colors.gray100,
        content = {
            TutorFilterPageV3(
                tutorFilters = persistentListOf(),
                initialAvailability = Availability.Online,
                initialSelectedFilters = persistentSetOf(),
                durations = persistentListOf(),
            )
        },
    )
}

@Composable
internal fun toCategories(facets: AlgoliaFacets): ImmutableList<AlgoliaTutorFilterCategory> =
    facets.categoryConfigs
        .map {
            AlgoliaTutorFilterCategory(
                displayName = stringResource(it.display),
                key = "",
                selectType = SelectType.Toggle,
                order = it.order,
                filters = persistentListOf(),
                buttonColor = Colors.black,
                textColor = Colors.white,
                iconRes = R.drawable.ic_time,
            )
        }.toImmutableList()
