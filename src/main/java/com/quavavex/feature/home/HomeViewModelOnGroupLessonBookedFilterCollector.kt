/*
 * Forwards only Result.Success values, whatever their payload type, to the downstream collector;
 * every other value, null included, is discarded.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelOnGroupLessonBookedFilterCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Result.Success<*>) collector.emit(value)
    }

}
