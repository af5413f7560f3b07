/*
 * Adapts an untyped upstream flow into a flow of lesson plan maps through LessonPlanMapCollector.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.legacycommon.model.LessonPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through [LessonPlanMapCollector]. */
internal class LessonPlanMapFlow(
    private val flow: Flow<Any>,
) : Flow<Map<String, LessonPlan>> {

    override suspend fun collect(collector: FlowCollector<Map<String, LessonPlan>>) {
        // Each upstream value produces exactly one emitted map, in upstream order.
        flow.collect(LessonPlanMapCollector(collector))
    }
}
