/*
 * Turns a user id into a stream of placement quiz assessments: it stores the id on the loader,
 * reads from the loader's repository with or without the cache, and re-emits each result as its
 * assessment or as null.
 */
package com.quavavex.domain.placementquiz

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.utils.addImmediateNull
import com.quavavex.service.aiuserassessment.AiUserAssessment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class PlacementQuizLoadTransform(
    private val loader: PlacementQuizDataLoader,
    private val forceRefresh: Boolean,
) {
    internal suspend operator fun invoke(collector: FlowCollector<AiUserAssessment?>, userId: String) {
        // Set before the repository call, replacing any id left from an earlier invocation.
        loader.userId = userId
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        val assessmentFlow = loader.aiUserAssessmentRepository
            .getPlacementQuiz(userId, cacheOption)
            .addImmediateNull()
            .mapLatest { result ->
                // Only successful results carry an assessment; everything else maps to null
                if (result is Result.Success) result.data else null
            }
        collector.emitAll(assessmentFlow)
    }
}
