/*
 * Presents a flow of nullable assessment models as a non-null flow by routing every collection
 * through the null-skipping collector.
 */
package com.quavavex.feature.aiassessments

import com.quavavex.feature.aiassessments.domain.AssessmentsDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssessmentsMapNotNullFlow(
    private val upstream: Flow<AssessmentsDomainModel?>
) : Flow<AssessmentsDomainModel> {

    override suspend fun collect(collector: FlowCollector<AssessmentsDomainModel>) {
        // Each collect runs the upstream again.
        upstream.collect(AssessmentsMapNotNullCollector(collector))
    }
}
