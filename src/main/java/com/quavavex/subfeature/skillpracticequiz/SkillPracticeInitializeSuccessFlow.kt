/*
 * Exposes the wrapped flow of results as a flow of only its successes. Each collect collects the
 * upstream again through a new success filter.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SkillPracticeInitializeSuccessFlow(
  private val flow: Flow<Result<SkillPracticeModalUiState>>,
) : Flow<Result.Success<SkillPracticeModalUiState>> {
  override suspend fun collect(collector: FlowCollector<Result.Success<SkillPracticeModalUiState>>) {
    flow.collect(SkillPracticeInitializeSuccessFilter(collector))
  }
}
