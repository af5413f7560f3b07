package com.quavavex.feature.home.ieltsupsell

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [Result] to [Boolean] for card visibility: Success -> data, else -> false.
 */
class HomeCardUiStateMappedFlow(
    private val flow: Flow<Result<Boolean>>
) : Flow<Boolean> {
    /**
     * Every collect subscribes to the upstream flow again, so each collector gets its own mapping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HomeCardUiStateMappedCollector(collector))
    }
}
