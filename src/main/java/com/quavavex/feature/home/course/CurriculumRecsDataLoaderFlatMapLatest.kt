/*
 * Streams curriculum recommendations for one user into the calling flow collector, after first
 * recording that user on the loader.
 */
package com.quavavex.feature.home.course

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.service.curriculum.Curriculum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend inline fun FlowCollector<List<Curriculum>>.emitCurriculumRecs(
    loader: CurriculumRecsDataLoader,
    forceRefresh: Boolean,
    userId: String
) {
    // This is set before the repository flow is collected, so the loader holds the user whose
    // recommendations are being emitted.
    loader.userId = userId
    // emitAll suspends until the repository flow completes; forceRefresh true selects
    // FORCE_REFRESH, and false selects USE_CACHE.
    emitAll(
        loader.curriculumRepository.getRecs(
            userId,
            if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        ).map {
            // Anything other than a success yields an empty list of recommendations.
            when (it) {
                is Result.Success -> it.data
                else -> emptyList()
            }
        }
    )
}
