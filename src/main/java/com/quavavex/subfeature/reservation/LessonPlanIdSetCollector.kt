/*
 * Reduces each lesson list to the set of its lesson plan ids and passes that set downstream.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.domain.lesson.LessonListable
import kotlinx.coroutines.flow.FlowCollector

/** Emits the distinct non-null lesson plan ids of a lesson list. */
internal class LessonPlanIdSetCollector<T>(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val lessons = value as List<LessonListable>

        // Null ids are dropped and duplicates merged, so ids "a", null, "a" give {"a"}, and an
        // empty list gives an empty set.
        val distinctIds = lessons
            .mapNotNull(LessonListable::lessonPlanId)
            .toSet()

        collector.emit(distinctIds)
    }
}
