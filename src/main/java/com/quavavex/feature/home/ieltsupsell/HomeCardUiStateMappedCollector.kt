/*
 * Wraps a Boolean collector so it accepts Result values, passing each one on as a Boolean.
 */
package com.quavavex.feature.home.ieltsupsell

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

class HomeCardUiStateMappedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        // Success forwards its data, and every other Result variant is emitted as false.
        val mapped = when (value) {
            is Result.Success -> value.data
            else -> false
        }
        collector.emit(mapped)
    }
}
