/*
 * Shows one message as a short snackbar, then reports it shown to the view model.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class ToastSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: LessonV2HistoryDetailsViewModel
) {
    suspend fun show() {
        // Suspends until the snackbar is dismissed or times out, so onToastShown runs only
        // afterwards.
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        viewModel.onToastShown()
    }
}
