/*
 * Merges one tutor search result into the view model's shared UI state. On success it ends the
 * time-to-interactive timing, replaces the tutor list, categories, fixed filters and filter count,
 * clears loading, and records the search id. Any other result leaves the UI state untouched and
 * only logs an error event.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.feature.tutordiscovery.domain.TutorResultDomain
import com.quavavex.legacycommon.experiment.ExpResult
import com.quavavex.legacycommon.experiment.ExperimentResult
import com.quavavex.legacycommon.experiment.isEnabled
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class TutorResultsUpdate(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(
        experiment: ExperimentResult<ExpResult>,
        secondaryExperiment: ExperimentResult<ExpResult>,
        domain: Result<List<TutorResultDomain>>,
        categories: List<AlgoliaTutorFilterCategory>,
    ) {
        when (domain) {
            is Result.Success -> {
                // This runs on every successful result, including later refreshes; failures never
                // complete the timing event.
                model.loggingManager.completeTimingEvent(InstrumentationEvents.TTI_TUTOR_DISCOVERY)

                // update applies the copy against the latest state, so fields set elsewhere, such
                // as showEmpty from UiStateUpdate, keep their values.
                model._uiState.update {
                    // The search id comes from the first tutor, so an empty result stores null.
                    it.copy(
                        showLoading = false,

                        tutors = domain.data.map {
                            // Each tutor is mapped with both experiment flags and the current
                            // query text, which is null when no query has been stored.
                            model.toTutorProfileUiState(
                                it,
                                experiment.isEnabled,
                                secondaryExperiment.isEnabled,

                                model.tutorQuery.value?.queryText,
                            )
                        }.toImmutableList(),

                        categories = categories.toImmutableList(),
                        fixedFilters = model.fixedFilterProvider.provide(),
                        selectedFiltersCount = model.selectedFiltersSize(),
                        tutorSearchId = domain.data.firstOrNull()?.tutorSearchId,
                    )
                }

                // An empty list still counts as success: the state above already holds the empty
                // list before this event is logged.
                if (domain.data.isEmpty()) {
                    model.loggingManager.logEvent(InstrumentationEvents.TUTOR_DISCOVERY_EMPTY_RESULTS)
                }
            }

            else -> {
                model.loggingManager.logEvent(InstrumentationEvents.TUTOR_DISCOVERY_ERROR_RESULTS)
                // Network errors get only the event, while every other failure is also written to
                // Timber.
                if (domain !is Result.NetworkError) {
                    Timber.e("Error fetching tutor results: $domain")
                }
            }
        }
    }
}
