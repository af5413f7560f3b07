/*
 * Wraps an upstream result flow so collectors receive only success results, routing each
 * collection through the filtering collector.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SuccessResultFlow<T>(
    private val upstream: Flow<Result<T>>
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        // A fresh filter is made per collect.
        upstream.collect(SuccessResultFilterCollector<T>(collector = collector))
    }
}
