/*
 * Streams the user's stats for this lesson into the collector when isReview is true; otherwise it
 * emits a single Result.Success(null) and completes.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LoadLessonDetailsStatsFlow(private val model: LessonV2HistoryDetailsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        isReview: Boolean
    ) {
        collector.emitAll(
            if (isReview) {
                model.getUserLessonStatsDataLoader.load(model.lessonV2Id, false)
            } else {
                // A null success stands for "no stats" while keeping the same Result shape as the
                // loaded branch.
                flowOf(Result.Success(null))
            }
        )
    }
}
