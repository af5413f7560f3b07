/*
 * Adapts an untyped upstream flow into a flow of lesson plan id sets through
 * LessonPlanIdSetCollector, one set per upstream value.
 */
package com.quavavex.subfeature.reservation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through [LessonPlanIdSetCollector]. */
internal class LessonPlanIdSetFlow(
    private val flow: Flow<Any>,
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(LessonPlanIdSetCollector(collector))
    }
}
