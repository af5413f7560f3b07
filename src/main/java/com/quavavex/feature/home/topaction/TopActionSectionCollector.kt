/*
 * Turns each upstream UserType into a TopActionSectionUiState holding the use case's top-action
 * cards.
 */
package com.quavavex.feature.home.topaction

import kotlinx.coroutines.flow.FlowCollector

class TopActionSectionCollector(
    private val collector: FlowCollector<TopActionSectionUiState>,
    private val useCase: GetTopActionSectionUiStateUseCase,
) : FlowCollector<UserType> {

    override suspend fun emit(value: UserType) {
        val payload = TopActionSectionUiState(
            cardUiStateList = useCase.getTopActions(value),
        )
        // One state is emitted per received value, so repeated user types are not filtered out.
        collector.emit(payload)
    }
}
