/*
 * Emits the lesson's tutor-student feedback into the collector when isReview is true; otherwise it
 * emits one Result.Success(null) without calling the loader.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LoadLessonDetailsFeedbackFlow(
    private val model: LessonV2HistoryDetailsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        isReview: Boolean
    ) {
        collector.emitAll(
            if (isReview) {
                // The loader takes a set of ids, so the single lesson id is wrapped in a
                // one-element set.
                model.tutorStudentFeedbackDataLoader.load(setOf(model.lessonV2Id), false)
            } else {
                flowOf(Result.Success(null))
            }
        )
    }
}
