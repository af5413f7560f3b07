/*
 * Rebuilds the parts of the discovery UI state that do not come from results: empty flag, search
 * tokens, bookmark, experiment flags and callbacks. It then copies the computed auto-refresh flag
 * into the view model's autoRefresh holder. The tutor list itself is filled separately by
 * TutorResultsUpdate.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.feature.tutordiscovery.toSearchTokenState
import com.quavavex.legacycommon.experiment.ExpResult
import com.quavavex.legacycommon.experiment.ExperimentResult
import com.quavavex.legacycommon.experiment.isEnabled
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

internal class UiStateUpdate(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(
        experiment: ExperimentResult<ExpResult>,
        tutorCardExperiment: ExperimentResult<ExpResult.TutorCard>,
        isEmpty: Boolean,
        tutorSearchId: Long,
    ) {
        val cardData = tutorCardExperiment.data
        // A null experiment payload gives false here, just as an explicit false does.
        val hasNewCards = cardData?.onlineTutors == true

        // Auto-refresh needs all three: not kids mode, onlineTutors set, and a nonzero search id.
        // For example, a kids user with onlineTutors on and search id 42 still gets false. onRetry
        // forces a refresh with true and then resets polling.
        model._uiState.update {
            it.copy(
                showEmpty = isEmpty,

                searchTokens = model.searchTokenProvider.provide().map { it.toSearchTokenState(model.context) }.toImmutableList(),
                bookmarkedResId = model.bookmarkUtil.isBookmarkedResId(),

                enabled = experiment.isEnabled,
                onRetry = { model.refresh(true).also { model.resetPolling() } },
                onRefresh = model::onRefresh,
                onFilter = model::onFilter,

                onlineOnly = tutorCardExperiment.data?.isEnabled == true,
                hasCards = tutorCardExperiment.data?.cards == true,
                autoRefreshEnabled = !model.isKids && hasNewCards && tutorSearchId != 0L,
            )
        }

        // The model refreshes automatically exactly when the UI shows auto-refresh on.
        model.autoRefresh.value = model._uiState.value.autoRefreshEnabled
    }
}
