/*
 * Filters a flow as it is collected: each emitted value reaches the wrapped downstream collector
 * only if it is a Result.Success.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only [Result.Success] emissions downstream, like [kotlinx.coroutines.flow.filterIsInstance]. */
internal class PronunciationLandingFilteredCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other Result case fail this check and are dropped.
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
