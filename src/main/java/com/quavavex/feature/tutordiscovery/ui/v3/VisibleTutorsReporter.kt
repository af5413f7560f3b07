/*
 * Maps each collected batch of visible list items to the ids of the tutors at those indices, in
 * profile order, and passes them to onVisibleTutors; indices with no profile are dropped.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import kotlinx.coroutines.flow.FlowCollector

private class VisibleTutorsReporter(
    private val state: TutorDiscoveryUiState,
    private val onVisibleTutors: (List<String>) -> Unit,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(itemsInfo: List<LazyListItemInfo>) {
        val visibleIndices = itemsInfo.map { it.index }.toSet()
        val visibleTutorIds =
            state.tutorProfiles.filterIndexed { index, _ -> index in visibleIndices }
                .map { it.tutorId }
        onVisibleTutors(visibleTutorIds)
    }
}
