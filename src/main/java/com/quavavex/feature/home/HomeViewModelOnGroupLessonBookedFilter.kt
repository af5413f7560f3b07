/*
 * Narrows an upstream flow to its Result.Success values by collecting through
 * HomeViewModelOnGroupLessonBookedFilterCollector, which silently drops everything else.
 */
package com.quavavex.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HomeViewModelOnGroupLessonBookedFilter(private val flow: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(HomeViewModelOnGroupLessonBookedFilterCollector(collector))
    }
}
