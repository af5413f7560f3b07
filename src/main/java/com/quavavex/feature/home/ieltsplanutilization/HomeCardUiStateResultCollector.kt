/*
 * Adapts a downstream collector of list results so it accepts single-item results, forwarding each
 * one as it arrives.
 */
package com.quavavex.feature.home.ieltsplanutilization

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

class HomeCardUiStateResultCollector<T>(
    private val downstream: FlowCollector<Result<List<T>>>,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        val mapped = value.mapSuccess { item -> listOf(item) }

        downstream.emit(mapped)
    }
}
