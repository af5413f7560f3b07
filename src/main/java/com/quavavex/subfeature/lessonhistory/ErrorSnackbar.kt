/*
 * Shows one error message as a long snackbar, then reports it shown to the view model.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class ErrorSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: LessonV2HistoryDetailsViewModel
) {
    suspend fun show() {
        // Suspends until the snackbar is dismissed or times out, so the report only follows its
        // removal.
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
        viewModel.onErrorMessageShown()
    }
}
