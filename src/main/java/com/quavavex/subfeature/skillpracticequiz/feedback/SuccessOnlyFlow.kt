/*
 * Each collection runs the source through SuccessOnlyCollector, so only Result.Success values
 * reach the given collector.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyFlow(private val sourceFlow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        sourceFlow.collect(SuccessOnlyCollector<Any?>(collector))
    }
}
