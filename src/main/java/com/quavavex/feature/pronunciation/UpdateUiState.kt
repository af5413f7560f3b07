/*
 * Publishes a successful combined state by storing its unwrapped data in _uiState.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result

internal suspend fun PronunciationPracticeSubViewModel.updateUiState(
    data: Result.Success<PronunciationPracticeModalUiState>,
) {
    _uiState.value = data.data
}
