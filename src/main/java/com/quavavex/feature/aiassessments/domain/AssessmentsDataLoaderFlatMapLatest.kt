/*
 * Treats each incoming value as a user id, stores it on the loader, then forwards that user's
 * repository results as domain-model results.
 */
package com.quavavex.feature.aiassessments.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AssessmentsDataLoaderFlatMapLatest(
    private val loader: AssessmentsDataLoader,
    private val cacheOption: CacheOption
) {

    // Remembers the current user and switches to that user's assessments.
    suspend fun invoke(
        collector: FlowCollector<Result<AssessmentsDomainModel>>,
        value: Any?,
    ) {
        // The cast throws on null or on any non-String value.
        val userId = value as String
        // The id is stored before emitAll, which suspends while the repository flow is still
        // emitting.
        loader.userId = userId
        collector.emitAll(
            AssessmentsDataLoaderMapFlow(loader.aiUserAssessmentRepository.forUser(userId, cacheOption))
        )
    }
}
