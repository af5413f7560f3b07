/*
 * Loads the lesson history when created and exposes it as one UI state flow that starts in
 * loading. Each successful result from the use case replaces the list with item models formatted
 * through the resource. Any other result only sets an error message, which stays until the UI
 * clears it. Clicks go straight to the router.
 */
package com.quavavex.featuredump.lessonhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.featuredump.navigation.routers.LessonV2HistoryRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class LessonV2HistoryListViewModel @Inject constructor(
    private val resource: LessonV2HistoryResource,
    private val getLessonV2HistoryUseCase: GetLessonV2HistoryUseCase,
    private val router: LessonV2HistoryRouter,
) : ViewModel() {

    /**
     * Starts with isLoading true and no list, so the screen shows loading until the first success
     * arrives.
     */
    private val _uiState = MutableStateFlow(LessonV2HistoryListUiState(isLoading = true))
    val uiState: StateFlow<LessonV2HistoryListUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            getLessonV2HistoryUseCase().collectLatest { result ->
                if (result is Result.Success) {
                    // Each outcome becomes a group or private item; an empty success gives an
                    // empty list, not null, so loading ends with no rows.
                    val items = result.data.map { it.toItemModel() }
                    _uiState.update {
                        it.copy(isLoading = false, listItems = items)
                    }
                } else {
                    // A failure leaves isLoading and any earlier list as they were, so a failure
                    // before the first success keeps the loading state on.
                    emitErrorMessage(resource.errorMessage)
                }
            }
        }
    }

    private fun emitErrorMessage(message: String) {
        _uiState.update {
            it.copy(
                errorMessage = message
            )
        }
    }

    /**
     * Resetting to null matters because a state flow drops equal values: setting the same error
     * text twice in a row would otherwise produce no new emission.
     */
    fun onErrorMessageShown() {
        _uiState.update {
            it.copy(
                errorMessage = null
            )
        }
    }

    fun onLessonHistoryClicked(lessonId: String) {
        router.onLessonHistoryClicked(lessonId)
    }

    fun onArchivedLessonHistoryClicked() {
        router.onArchivedLessonHistoryClicked()
    }

    /**
     * Group lessons carry no tutor fields; both kinds take date, start time and duration from the
     * scheduled start and duration, and the resource formats a null value of either as an empty
     * string.
     */
    private fun GetLessonV2HistoryOutcome.toItemModel(): LessonV2HistoryItemModel =
        if (this.lesson.isGroupLesson) {
            LessonV2HistoryItemModel.GroupLesson(
                id = this.lesson.id,
                date = resource.getDateFormattedShort(this.lesson.scheduledStartAt),
                startTime = resource.getTimeFormatted(this.lesson.scheduledStartAt),
                duration = resource.getDurationFormatted(this.lesson.scheduledDuration),
                didNotConnect = didNotConnect,
            )
        } else {
            LessonV2HistoryItemModel.PrivateLesson(
                tutorAvatarUrl = this.tutor.avatarUrl,
                tutorName = this.tutor.displayName,
                id = this.lesson.id,
                date = resource.getDateFormattedShort(this.lesson.scheduledStartAt),
                startTime = resource.getTimeFormatted(this.lesson.scheduledStartAt),
                duration = resource.getDurationFormatted(this.lesson.scheduledDuration),
                didNotConnect = didNotConnect,
            )
        }
}
