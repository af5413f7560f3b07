package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream never receives null, because only Result.Success values get through.
 */
internal class LevelDataSuccessCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any?> {
    // Only successful results are passed on; everything else is dropped.
    override suspend fun emit(value: Any?) = when (value) {
        is Result.Success<*> -> collector.emit(value)
        else -> Unit
    }
}
