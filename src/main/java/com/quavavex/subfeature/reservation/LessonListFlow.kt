/*
 * Adapts an untyped upstream flow into a flow of invitation lists by routing its values through
 * LessonListCollector.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.domain.lesson.LessonListable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through [LessonListCollector]. */
internal class LessonListFlow(
    private val flow: Flow<Any>,
    private val useCase: GetUpcomingLessonsUiStateUseCase,
) : Flow<List<LessonListable.GroupLessonInvitation>> {

    override suspend fun collect(collector: FlowCollector<List<LessonListable.GroupLessonInvitation>>) {
        // Each call to collect starts its own collection of the upstream flow, with a new
        // LessonListCollector wrapping the given downstream collector.
        flow.collect(
            LessonListCollector(
                collector = collector,
                useCase = useCase,
            )
        )
    }
}
