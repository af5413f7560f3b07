/*
 * Flow adapter that routes its source through LevelDataSuccessCollector, so downstream receives
 * only Result.Success values.
 */
package com.quavavex.feature.grammar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LevelDataSuccessFlow(
    private val source: Flow<Any?>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(LevelDataSuccessCollector(collector))
}
