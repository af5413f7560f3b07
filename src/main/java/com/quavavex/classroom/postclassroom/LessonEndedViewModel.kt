/*
 * Holds the lesson-ended screen's text and routes on from it. The lesson id and outcome come from
 * the SavedStateHandle, and the text is resolved once from them. onContinue fetches the prompts
 * for that outcome and hands them to the main router, with a loading flag that keeps presses from
 * overlapping.
 */
package com.quavavex.classroom.postclassroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.classroom.LessonOutcome
import com.quavavex.data.core.Result
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase
import com.quavavex.featuredump.navigation.routers.MainRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

data class LessonEndedUiState(
    val title: String,
    val message: String,
    val continueLabel: String,
    val isLoading: Boolean = false,
)

/**
 * After the classroom: says how the lesson ended and, on continue, hands on to the after-lesson
 * prompts (more minutes, rating the tutor) that fit how it ended.
 */
@HiltViewModel
class LessonEndedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAfterLessonPromptsUseCase: GetAfterLessonPromptsUseCase,
    resource: LessonEndedResource,
    private val mainRouter: MainRouter,
) : ViewModel() {

    /**
     * Throws IllegalStateException while the view model is built if the arguments hold no lesson
     * id.
     */
    private val lessonId: String = checkNotNull(savedStateHandle[ARG_LESSON_ID]) { "lessonId is required" }
    /**
     * A missing outcome reads as TUTOR_ENDED.
     */
    private val outcome: LessonOutcome = savedStateHandle[ARG_LESSON_OUTCOME] ?: LessonOutcome.TUTOR_ENDED

    private val _uiState = MutableStateFlow(
        LessonEndedUiState(title = resource.title, message = resource.message(outcome), continueLabel = resource.continueLabel),
    )
    val uiState: StateFlow<LessonEndedUiState> = _uiState

    fun onContinue() {
        // Drops a press while a fetch is under way, so the button and back together route only
        // once per fetch.
        if (_uiState.value.isLoading) return
        _uiState.value = _uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            // Only the first emission counts; any non-success still routes on, with an empty list
            // and null.
            when (val result = getAfterLessonPromptsUseCase(lessonId, outcome.afterChatStatus).first()) {
                is Result.Success -> mainRouter.onLessonEnded(result.data.first, result.data.second)
                else -> mainRouter.onLessonEnded(emptyList(), null)
            }
            // Reset only after the router call, so presses stay ignored until routing has been
            // asked for.
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    companion object {
        const val ARG_LESSON_ID = "lessonId"
        const val ARG_LESSON_OUTCOME = "lessonOutcome"
    }
}
