/*
 * Converts each repository result into a domain result as it arrives and sends it straight to the
 * downstream collector.
 */
package com.quavavex.feature.aiassessments.domain

import com.quavavex.data.core.Result
import com.quavavex.service.aiuserassessment.AiUserAssessment
import kotlinx.coroutines.flow.FlowCollector

public class AssessmentsDataLoaderMapCollector(
    private val downstream: FlowCollector<Result<AssessmentsDomainModel>>
) : FlowCollector<Result<List<AiUserAssessment>>> {

    override suspend fun emit(value: Result<List<AiUserAssessment>>) {
        // The constructor reference builds the domain model from the successful assessment list.
        downstream.emit(value.mapSuccess(::AssessmentsDomainModel))
    }
}
