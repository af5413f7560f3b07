/*
 * Each variant carries everything the opened filter screen needs: its texts, current selection,
 * choices and callbacks. Closing or confirming goes back through the callbacks, and
 * SearchFilterViewModel then clears the active filter.
 */
package com.quavavex.subfeature.searchfilter

import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.TutorQuery
import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * The filter opened in the search filter dialog: availability, or the options of one filter
 * category (accent, language, level) with the indices of those selected.
 */
sealed interface ActiveFilter {
    /**
     * SearchFilterViewModel fills lessonTimeRange from the schedule's times of day in minutes,
     * converted to floats. When confirmed, it keeps only the availability of the TutorQuery passed
     * to onRightButtonClicked.
     */
    data class AvailabilityFilter(
        val rightButtonHeader: String,
        val leftButtonHeader: String,
        val onRightButtonClicked: (TutorQuery) -> Unit,
        val onBackButtonPressed: () -> Unit,
        val showBackButton: Boolean = true,
        val durations: ImmutableList<AvailabilityDuration>,
        val lessonTimeRange: Pair<Float, Float>,
        val selectedDuration: Duration,
        val selectedLessonDates: ImmutableSet<Instant>,
        val available: Availability,
    ) : ActiveFilter

    /**
     * The selected indices point into accentFilters. onDoneButtonClicked gets the picked indices
     * into that same list, which replace the category's earlier selection.
     */
    data class AccentFilter(
        val header: String,
        val selectedAccentIndices: ImmutableList<Int>,
        val accentFilters: ImmutableList<AlgoliaTutorFilter>,
        val onDoneButtonClicked: (List<Int>) -> Unit,
        val showBackButton: Boolean = true,
        val onBackButtonPressed: () -> Unit,
    ) : ActiveFilter

    /**
     * Same shape as AccentFilter: the selected and picked indices point into languageFilters.
     */
    data class LanguageFilter(
        val header: String,
        val selectedLanguageIndices: ImmutableList<Int>,
        val languageFilters: ImmutableList<AlgoliaTutorFilter>,
        val onDoneButtonClicked: (List<Int>) -> Unit,
        val showBackButton: Boolean = true,
        val onBackButtonPressed: () -> Unit,
    ) : ActiveFilter

    /**
     * Same shape as AccentFilter: the selected and picked indices point into levelFilters.
     * SearchFilterViewModel uses this variant for any category that is neither accent nor
     * language.
     */
    data class LevelFilter(
        val header: String,
        val selectedLevelIndices: ImmutableList<Int>,
        val levelFilters: ImmutableList<AlgoliaTutorFilter>,
        val onDoneButtonClicked: (List<Int>) -> Unit,
        val showBackButton: Boolean = true,
        val onBackButtonPressed: () -> Unit,
    ) : ActiveFilter
}
