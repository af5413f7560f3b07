/*
 * Wraps a repository flow of assessment-list results as a flow of domain-model results, and
 * nothing runs until collect is called.
 */
package com.quavavex.feature.aiassessments.domain

import com.quavavex.data.core.Result
import com.quavavex.service.aiuserassessment.AiUserAssessment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssessmentsDataLoaderMapFlow(
    private val upstream: Flow<Result<List<AiUserAssessment>>>
) : Flow<Result<AssessmentsDomainModel>> {

    override suspend fun collect(collector: FlowCollector<Result<AssessmentsDomainModel>>) {
        // Each collection starts the upstream again, and its exceptions and cancellation reach the
        // caller unchanged.
        upstream.collect(AssessmentsDataLoaderMapCollector(collector))
    }
}
