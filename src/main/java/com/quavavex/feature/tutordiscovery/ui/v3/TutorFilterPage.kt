/*
 * Shows one of two tutor filter screens, chosen by isKids, and forwards the filter categories,
 * initial selections, durations and back callback to it. In both branches the apply callback is
 * wrapped so that onFilterChanged gets the chosen availability and filters before onApply runs.
 * The title becomes the scroll target key on either screen.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * This function keeps no state of its own, so callers see the selections only through
 * onFilterChanged, which does nothing by default.
 */
@Composable
fun TutorFilterPage(
    tutorFilters: ImmutableList<AlgoliaTutorFilterCategory>,
    initialAvailability: Availability,
    initialSelectedFilters: ImmutableSet<AlgoliaTutorFilter>,
    modifier: Modifier = Modifier,
    title: String? = null,
    defaultAvailability: Availability? = null,
    durations: ImmutableList<Pair<String, Duration>>,
    onBack: () -> Unit = {},
    onApply: () -> Unit = {},
    isKids: Boolean,
    onFilterChanged: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> }
) {
    if (isKids) {
        // The kids screen gets no defaultAvailability, so that argument has no effect on this
        // path.
        TutorFilterPageKids(
            tutorFilters = tutorFilters,
            initialSelectedFilters = initialSelectedFilters,
            initialAvailability = initialAvailability,
            modifier = modifier,
            targetItemKey = title,
            durations = durations,
            onBack = onBack,
            onApply = { availability, filters -> onFilterChanged(availability, filters); onApply() },
        )
    } else {
        // Only this screen gets defaultAvailability, passed as availability, and it may be null.
        TutorFilterPageV3(
            tutorFilters = tutorFilters,
            initialAvailability = initialAvailability,
            initialSelectedFilters = initialSelectedFilters,
            modifier = modifier,
            scrollTargetKey = title,
            availability = defaultAvailability,
            durations = durations,
            onBack = onBack,
            onApply = { availability, filters -> onFilterChanged(availability, filters); onApply() },
        )
    }
}
