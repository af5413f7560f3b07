/*
 * A flow over an upstream Result flow that emits only its successes.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterFlow<T>(
    private val upstream: Flow<Result<T>>
) : Flow<Result.Success<T>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<T>>) {
        // Each collect starts a fresh upstream collection, and collectors share nothing.
        upstream.collect(SuccessFilterCollector(collector))
    }
}
