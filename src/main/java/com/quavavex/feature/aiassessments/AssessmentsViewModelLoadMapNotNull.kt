package com.quavavex.feature.aiassessments

import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssessmentsViewModelLoadMapNotNull(private val flow: Flow<User?>) : Flow<Boolean> {
	// Emits whether the user has an active plan, skipping missing users
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		flow.collect {
			// return@collect only ends this lambda call, so later users are still collected.
			collector.emit(it?.hasActivePlan() ?: return@collect)
		}
	}
}
