/*
 * Adapts a UserType flow into TopActionSectionUiState values by routing the downstream collector
 * through a TopActionSectionCollector.
 */
package com.quavavex.feature.home.topaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopActionSectionUiStateFlow(
    private val upstream: Flow<UserType>,
    private val useCase: GetTopActionSectionUiStateUseCase,
) : Flow<TopActionSectionUiState> {

    override suspend fun collect(collector: FlowCollector<TopActionSectionUiState>) {
        // Each collect call re-collects upstream and suspends until that upstream completes.
        return upstream.collect(TopActionSectionCollector(collector, useCase))
    }
}
