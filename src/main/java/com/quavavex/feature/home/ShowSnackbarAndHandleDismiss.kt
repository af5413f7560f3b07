/*
 * Shows a short snackbar with the state's message, then calls the fragment view model's
 * onToastDismissed only if the snackbar ends as Dismissed.
 */
package com.quavavex.feature.home

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

internal suspend fun showSnackbarAndHandleDismiss(
    hostState: SnackbarHostState,
    snackbarState: HomeUiState.SnackbarState,
    fragment: HomeFragment
) {
    // showSnackbar suspends until the snackbar closes, so the calling coroutine waits here.
    val result = hostState.showSnackbar(
        message = snackbarState.message,
        duration = SnackbarDuration.Short
    )
    if (result == SnackbarResult.Dismissed) {
        fragment.viewModel.onToastDismissed()
    }
}
