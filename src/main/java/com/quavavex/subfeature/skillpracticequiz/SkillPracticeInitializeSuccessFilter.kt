/*
 * Forwards only Result.Success values to the wrapped collector and drops every other value
 * silently.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

private class SkillPracticeInitializeSuccessFilter<T>(
  private val collector: FlowCollector<Result.Success<SkillPracticeModalUiState>>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Only the Success class is checked at runtime; its type argument is erased, so the cast
    // assumes it holds SkillPracticeModalUiState.
    if (value is Result.Success<*>) {
      val success = value as Result.Success<SkillPracticeModalUiState>
      collector.emit(success)
    }
  }
}
