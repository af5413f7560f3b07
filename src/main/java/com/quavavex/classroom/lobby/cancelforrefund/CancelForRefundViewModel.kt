/*
 * Drives the refund-cancel dialog. On creation it loads the tutor name and lesson duration for the
 * saved-state lesson id and turns them into the body text, or into a generic error. onConfirm runs
 * one cancel at a time and records whether it worked, and the dialog watches the result through
 * uiState.
 */
package com.quavavex.classroom.lobby.cancelforrefund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.classroom.usecase.GetTutorNameAndLessonDurationUseCase
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase
import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.CancelLessonUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class CancelForRefundUiState(
    val title: String,
    val body: String? = null,
    val isCancelling: Boolean = false,
    val errorMessage: String? = null,
    /** Set once the student's place is cancelled and the minutes are on their way back. */
    val isCancelled: Boolean = false,
)

/**
 * Offered in the lobby while the tutor has not come: the student may give up the lesson and have
 * its minutes back. Cancelling gives up the student's place; the lesson is then left.
 */
@HiltViewModel
class CancelForRefundViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val transitionLessonV2UseCase: TransitionLessonV2UseCase,
    private val getTutorNameAndLessonDurationUseCase: GetTutorNameAndLessonDurationUseCase,
    private val resource: CancelForRefundResource,
    private val cancelLessonUseCase: CancelLessonUseCase,
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction when the arguments lack the lesson id.
     */
    private val lessonId: String = checkNotNull(savedStateHandle[ARG_LESSON_ID]) { "lessonId is required" }

    private val _uiState = MutableStateFlow(CancelForRefundUiState(title = resource.title))
    val uiState: StateFlow<CancelForRefundUiState> = _uiState

    init {
        viewModelScope.launch {
            // The pair's first item is the tutor name and its second the duration. Any non-success
            // result leaves body null, which keeps confirm disabled.
            when (val result = getTutorNameAndLessonDurationUseCase.execute(lessonId)) {
                is Result.Success -> _uiState.update { it.copy(body = resource.body(result.data.first, result.data.second)) }
                else -> _uiState.update { it.copy(errorMessage = resource.genericError) }
            }
        }
    }

    fun onConfirm() {
        // Taps are ignored while a cancel is running or after one has succeeded, so no second
        // cancel request starts in those cases.
        if (_uiState.value.isCancelling || _uiState.value.isCancelled) return
        // Clearing the old error lets the body show again while retrying.
        _uiState.update { it.copy(isCancelling = true, errorMessage = null) }
        viewModelScope.launch {
            // Only Result.Success counts. Any other result sets the generic error and leaves
            // isCancelled false, so the student can retry.
            val cancelled = cancelLessonUseCase(lessonId) is Result.Success
            _uiState.update {
                it.copy(isCancelling = false, isCancelled = cancelled, errorMessage = if (cancelled) null else resource.genericError)
            }
        }
    }

    companion object {
        const val ARG_LESSON_ID = "lessonId"
    }
}
