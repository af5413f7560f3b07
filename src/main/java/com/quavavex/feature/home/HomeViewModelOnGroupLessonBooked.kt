/*
 * Posts a LessonBooked snackbar after a successful lesson booking result by updating the view
 * model's UI state with the booked title and a start-time message.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.service.lessonv2.LessonV2
import kotlinx.coroutines.flow.update

private class HomeViewModelOnGroupLessonBooked(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(it: Result.Success<LessonV2>) {
        val homeResource = viewModel.homeResource
        // Throws IllegalArgumentException when the lesson has no scheduled start, so the UI state
        // is left unchanged.
        val message = homeResource.getLessonBookedMessage(requireNotNull(it.data.scheduledStartAt))
        viewModel._uiState.update { state ->
            state.copy(
                snackbarState = HomeUiState.SnackbarState.LessonBooked(
                    viewModel.homeResource.lessonBookedTitle,
                    message
                )
            )
        }
    }
}
