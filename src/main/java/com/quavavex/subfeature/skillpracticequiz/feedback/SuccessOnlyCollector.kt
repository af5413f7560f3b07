/*
 * Wraps a collector and forwards only Result.Success values to it; every other value, including
 * null, is silently dropped.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
