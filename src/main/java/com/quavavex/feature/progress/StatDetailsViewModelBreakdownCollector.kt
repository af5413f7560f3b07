/*
 * Adapts a collector of nullable values so it can take Result items, passing on each one's
 * getOrNull() value.
 */
package com.quavavex.feature.progress

import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import kotlinx.coroutines.flow.FlowCollector

class StatDetailsViewModelBreakdownCollector<T>(
    private val collector: FlowCollector<T?>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        collector.emit(value.getOrNull())
    }
}
