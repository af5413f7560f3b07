/*
 * Keeps the working tutor query and the opened filter in two state flows, and combines them with
 * the filter categories into the dialog state. Each callback in that state either edits the query
 * or changes the opened filter, which rebuilds the state. Apply saves the query as it was when
 * that state was built, then closes the dialog.
 */
package com.quavavex.subfeature.searchfilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.algolia.GetFiltersUseCase
import com.quavavex.domain.core.load
import com.quavavex.domain.searchfilter.SearchFilterDataLoader
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The search filter dialog: starts from the student's saved tutor query, lets availability and the
 * accent, language and level categories (where the filter categories hold them) be changed, and
 * saves the query on apply. The query is saved in the application scope, so closing the dialog
 * doesn't stop it.
 */
class SearchFilterViewModel @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val searchFilterDataLoader: SearchFilterDataLoader,
    private val setSearchFilterAction: SetSearchFilterAction,
    private val searchFilterRouter: SearchFilterRouter,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * The query is null until the saved query has loaded. Until then filterNotNull holds back the
     * combine, and uiState stays at its default with isLoading true.
     */
    private val query = MutableStateFlow<TutorQuery?>(null)
    /**
     * A null value means the overview of filters is shown. Every filter's back or confirm action
     * sets it back to null.
     */
    private val activeFilter = MutableStateFlow<ActiveFilter?>(null)

    private val _uiState = MutableStateFlow(FiltersSelectBottomSheetUiState())
    val uiState: StateFlow<FiltersSelectBottomSheetUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // With no saved query, it starts from a default TutorQuery.
            query.value = searchFilterDataLoader.load().first() ?: TutorQuery()
        }
        // The rows list availability first, then the supported categories in the order the use
        // case gives them. Each callback captures current, so apply saves the snapshot behind the
        // state on show. Clear all keeps only the search text.
        combine(query.filterNotNull(), getFiltersUseCase.filters, activeFilter) { current, categories, active ->
            FiltersSelectBottomSheetUiState(
                isLoading = false,
                activeFilter = active,
                filterItems = (
                    listOf(availabilityItem(current)) +
                        categories.mapNotNull { category -> categoryItem(current, category) }
                    ).toImmutableList(),
                onApplyClicked = { apply(current) },
                onClearAllClicked = { query.value = TutorQuery(queryText = current.queryText) },
            )
        }
            .onEach { state -> _uiState.update { state } }
            .launchIn(viewModelScope)
    }

    /**
     * Availability.All reads as all and Online as online. Any other availability reads as the
     * scheduled-availability text.
     */
    private fun availabilityItem(current: TutorQuery) = FilterItemUiState(
        header = resourceManager.getString(R.string.availability),
        subHeader = resourceManager.getString(
            when (current.availability) {
                Availability.All -> R.string.all
                Availability.Online -> R.string.status_online
                else -> R.string.schedule_availability
            },
        ),
        onButtonClicked = { activeFilter.value = availabilityFilter(current) },
    )

    private fun availabilityFilter(current: TutorQuery): ActiveFilter.AvailabilityFilter {
        // For availability other than a schedule, the screen gets a default schedule's times,
        // duration and days. It still receives the real availability in available.
        val schedule = current.availability as? Availability.ScheduleV2 ?: Availability.ScheduleV2()
        return ActiveFilter.AvailabilityFilter(
            rightButtonHeader = resourceManager.getString(R.string.apply_button),
            leftButtonHeader = resourceManager.getString(R.string.clear_all_button),
            onRightButtonClicked = { picked ->
                query.update { it?.copy(availability = picked.availability) }
                activeFilter.value = null
            },
            onBackButtonPressed = { activeFilter.value = null },
            durations = AvailabilityDuration.entries.toPersistentList(),
            lessonTimeRange = schedule.timesOfDayInMinutes.first.toFloat() to schedule.timesOfDayInMinutes.second.toFloat(),
            selectedDuration = schedule.lessonDuration,
            selectedLessonDates = schedule.days.toPersistentSet(),
            available = current.availability,
        )
    }

    /** An item only for the categories that the dialog has a screen for. */
    private fun categoryItem(current: TutorQuery, category: AlgoliaTutorFilterCategory): FilterItemUiState? {
        // Categories the dialog has no screen for get no row.
        if (category.key !in CATEGORY_KEYS) return null
        // The subheader names the selected options in the category's own order, joined with
        // commas. It is empty when nothing is selected.
        val selected = category.filters.filter { it in current.selectedFilters }
        return FilterItemUiState(
            header = category.displayName,
            subHeader = selected.joinToString { it.displayName },
            onButtonClicked = { activeFilter.value = categoryFilter(current, category) },
        )
    }

    private fun categoryFilter(current: TutorQuery, category: AlgoliaTutorFilterCategory): ActiveFilter {
        // For example, with filters [A, B, C] and A and C selected, the indices are [0, 2].
        val indices = category.filters.indices.filter { category.filters[it] in current.selectedFilters }.toImmutableList()
        val onDone: (List<Int>) -> Unit = { picked -> select(category.filters, picked) }
        val onBack = { activeFilter.value = null }
        // Only keys in CATEGORY_KEYS reach here, because categoryItem filters out the others, so
        // the else branch covers level.
        return when (category.key) {
            ACCENT -> ActiveFilter.AccentFilter(category.displayName, indices, category.filters, onDone, onBackButtonPressed = onBack)
            LANGUAGE -> ActiveFilter.LanguageFilter(category.displayName, indices, category.filters, onDone, onBackButtonPressed = onBack)
            else -> ActiveFilter.LevelFilter(category.displayName, indices, category.filters, onDone, onBackButtonPressed = onBack)
        }
    }

    /** Replaces the category's selected options with the picked ones. */
    private fun select(options: List<AlgoliaTutorFilter>, picked: List<Int>) {
        // Only this category's options are swapped; selections in other categories stay. For
        // example, with options [A, B, C], selected {A, X} and picked [1, 2], the result is {X, B,
        // C}. Picked indices must lie within options.
        query.update { current ->
            current?.copy(
                selectedFilters = (current.selectedFilters - options.toSet() + picked.map { options[it] }).toImmutableSet(),
            )
        }
        // Confirming a category returns to the overview.
        activeFilter.value = null
    }

    private fun apply(current: TutorQuery) {
        // The save runs in the injected scope rather than viewModelScope, so clearing the view
        // model doesn't cancel it. The dialog closes without waiting for the save.
        coroutineScope.launch {
            setSearchFilterAction.execute(current)
        }
        searchFilterRouter.onClose()
    }

    /**
     * These keys are compared with each category's key to decide which categories get a row and
     * which filter variant they open.
     */
    private companion object {
        const val ACCENT = "accent"
        const val LANGUAGE = "language"
        const val LEVEL = "level"
        val CATEGORY_KEYS = setOf(ACCENT, LANGUAGE, LEVEL)
    }
}
