/*
 * Writes a successful result's FeedbackUiState straight into the view model's _uiState; other
 * Result kinds cannot be passed.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import com.quavavex.data.core.Result

internal class SetUiStateAction(
    private val viewModel: SkillFeedbackViewModel
) {
    operator fun invoke(successResult: Result.Success<FeedbackUiState>) {
        viewModel._uiState.value = successResult.data
    }
}
