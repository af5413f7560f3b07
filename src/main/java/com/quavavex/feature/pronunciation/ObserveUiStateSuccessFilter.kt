/*
 * Forwards only Result.Success values downstream, in order. Null and every other value are dropped
 * without any signal.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

class ObserveUiStateSuccessFilter(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
