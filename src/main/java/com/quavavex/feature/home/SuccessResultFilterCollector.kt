/*
 * Forwards only successful results to the wrapped collector and discards every other result.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResultFilterCollector<T>(
    private val collector: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // Dropped results cause no emission, so downstream sees gaps rather than errors.
        if (value is Result.Success<T>) {
            collector.emit(value)
        }
    }
}
