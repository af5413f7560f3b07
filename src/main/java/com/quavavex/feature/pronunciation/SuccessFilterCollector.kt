/*
 * Wraps a downstream collector and forwards only successful results to it, dropping every other
 * Result.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterCollector<T>(
    private val collector: FlowCollector<Result.Success<T>>
) : FlowCollector<Result<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success<*>) {
            // The erased check cannot confirm T, so the cast relies on the declared Result<T>
            // type.
            collector.emit(value as Result.Success<T>)
        }
    }
}
