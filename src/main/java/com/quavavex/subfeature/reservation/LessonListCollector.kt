/*
 * Maps each upstream value to a list of group lesson invitations, so the downstream collector
 * receives a list for every value, including failures.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.LessonListable
import kotlinx.coroutines.flow.FlowCollector

/** [com.quavavex.data.core.Result] success as `List<GroupLessonInvitation>` or empty list (toast on error). */
class LessonListCollector<T>(
    private val collector: FlowCollector<List<LessonListable.GroupLessonInvitation>>,
    private val useCase: GetUpcomingLessonsUiStateUseCase,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Result.Success, including a value that is not a Result at all,
        // goes to the else branch.
        val data = if (value is Result.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            value.data as List<LessonListable.GroupLessonInvitation>
        } else {
            // The error toast is requested before the empty list is emitted, once for each value
            // that is not a success.
            useCase.emitErrorToast()
            emptyList()
        }

        collector.emit(data)
    }
}
