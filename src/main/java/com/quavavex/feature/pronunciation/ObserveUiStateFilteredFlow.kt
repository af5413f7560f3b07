/*
 * Each collection re-collects upstream through ObserveUiStateSuccessFilter, so downstream receives
 * only the Result.Success values.
 */
package com.quavavex.feature.pronunciation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUiStateFilteredFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            ObserveUiStateSuccessFilter(
                downstream = collector,
            ),
        )
    }
}
