/*
 * Holds home screen state: an optional error text and at most one snackbar, whose variants differ
 * only by type.
 */
package com.quavavex.feature.home

data class HomeUiState(
    val errorMessage: String? = null,
    val snackbarState: SnackbarState? = null,
) {
    /**
     * Sealed, so a when over it can list all three variants without an else branch.
     */
    sealed interface SnackbarState {
        val title: String
        val message: String

        data class LessonConfirmed(
            override val title: String,
            override val message: String,
        ) : SnackbarState

        data class LessonBooked(
            override val title: String,
            override val message: String,
        ) : SnackbarState

        data class LessonCancelled(
            override val title: String,
            override val message: String,
        ) : SnackbarState
    }
}
