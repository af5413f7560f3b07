/*
 * Filters nulls out on the receiving side, so a flow of nullable assessment models can feed a
 * collector that accepts only non-null models.
 */
package com.quavavex.feature.aiassessments

import com.quavavex.feature.aiassessments.domain.AssessmentsDomainModel
import kotlinx.coroutines.flow.FlowCollector

public class AssessmentsMapNotNullCollector(
    private val downstream: FlowCollector<AssessmentsDomainModel>
) : FlowCollector<AssessmentsDomainModel?> {

    // Forwards only non-null values downstream.
    override suspend fun emit(value: AssessmentsDomainModel?) {
        // Nothing is sent downstream for a null, and the upstream flow keeps running.
        if (value != null) downstream.emit(value)
    }
}
