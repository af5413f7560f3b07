/*
 * Maps each upstream value to a lesson plan map keyed by string, emitting the data of a successful
 * Result and an empty map otherwise.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonPlan
import kotlinx.coroutines.flow.FlowCollector

/** [com.quavavex.data.core.Result] success as `Map<String, LessonPlan>` or empty map. */
class LessonPlanMapCollector<T>(
    private val collector: FlowCollector<Map<String, LessonPlan>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = if (value is Result.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            value.data as Map<String, LessonPlan>
        } else {
            // Unlike LessonListCollector, a value that is not a success emits an empty map here
            // and makes no error toast call.
            emptyMap()
        }

        collector.emit(data)
    }
}
