/*
 * Turns the assessment loader's results into UI rows each time it is invoked with the active-plan
 * flag. It emits one immutable list per successful load. Non-success results are filtered out by
 * the wrapping collector, so they emit nothing.
 */
package com.quavavex.feature.aiassessments

import com.quavavex.domain.core.load
import com.quavavex.feature.aiassessments.domain.AssessmentsDomainModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.quavavex.legacycommon.utils.toLocalizedShortDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class AssessmentsViewModelLoadFlatMapLatest(private val viewModel: AssessmentsViewModel) : suspend (FlowCollector<ImmutableList<AssessmentsViewModel.UiState.Assessment>>, Boolean) -> Unit {
	override suspend fun invoke(collector: FlowCollector<ImmutableList<AssessmentsViewModel.UiState.Assessment>>, hasActivePlan: Boolean) {
		val loaded = viewModel.assessmentsDataLoader.load(false)
		// Keeps only successfully loaded assessments
		val assessmentsModels = object : Flow<AssessmentsDomainModel> {
			override suspend fun collect(collector: FlowCollector<AssessmentsDomainModel>) {
				loaded.collect(AssessmentsViewModelLoadLambdaMapNotNullCollector(collector))
			}
		}
		collector.emitAll(assessmentsModels.map { model ->
			model.assessments.map {
				// A missing creationDate stays null rather than being formatted. The click action
				// captures this invocation's hasActivePlan, so a changed flag only takes effect
				// after a new invocation.
				AssessmentsViewModel.UiState.Assessment(it.id, it.title, it.isGraded, it.creationDate?.toLocalizedShortDate(), { viewModel.loadAssessmentAction(it, hasActivePlan) })
			}.toImmutableList()
		})
	}
}
