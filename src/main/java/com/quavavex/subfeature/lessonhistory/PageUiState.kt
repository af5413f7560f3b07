package com.quavavex.subfeature.lessonhistory

/**
 * One tab of a past lesson's details: its title (a string resource id) and whether it is loading.
 * Sealed, so the screen's choice of page is exhaustive.
 */
sealed interface PageUiState {
    val title: Int
    val isLoading: Boolean
}
