/*
 * Publishes a successful state by replacing the model's _uiState value with the result's data.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result

private class SkillPracticeInitializeUiStateUpdater(
  private val model: SkillPracticeSubViewModel,
) {
  suspend operator fun invoke(success: Result.Success<SkillPracticeModalUiState>) {
    model._uiState.value = success.data
  }
}
