/*
 * Feeds the collector the lesson's correct-feedback data when isReview is true; for any other
 * lesson it emits one Result.Success(null) and completes.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SpecialCorrectFeedbackFlow (
  private val model: LessonV2HistoryDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>,
        isReview: Boolean) {
        collector.emitAll(
            if (isReview) {
                model.correctFeedbackDomainModelDataLoader.load(model.lessonV2Id, false)
            } else {
                // Null success keeps collectors on the success path without loading anything.
                flowOf(Result.Success(null))
            }
        )
    }
}
