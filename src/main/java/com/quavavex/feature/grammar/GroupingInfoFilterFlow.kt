/*
 * Flow that hands every value from its source to a GroupingInfoFilterCollector wrapping the
 * downstream collector.
 */
package com.quavavex.feature.grammar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupingInfoFilterFlow(
    private val source: Flow<Any?>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(GroupingInfoFilterCollector(collector))
}
