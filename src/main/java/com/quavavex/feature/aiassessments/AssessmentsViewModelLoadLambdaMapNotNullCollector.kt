/*
 * Forwards only the payload of Result.Success values to the downstream collector; any other Result
 * is dropped without emitting.
 */
package com.quavavex.feature.aiassessments

import com.quavavex.data.core.Result
import com.quavavex.feature.aiassessments.domain.AssessmentsDomainModel
import kotlinx.coroutines.flow.FlowCollector

class AssessmentsViewModelLoadLambdaMapNotNullCollector(private val downstream: FlowCollector<AssessmentsDomainModel>) : FlowCollector<Result<AssessmentsDomainModel>> {
	override suspend fun emit(value: Result<AssessmentsDomainModel>) {
		// A Success carrying null data is skipped as well by the elvis return.
		val data = (value as? Result.Success)?.data ?: return
		downstream.emit(data)
	}
}
