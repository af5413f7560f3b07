/*
 * Builds the lesson history details screen state from two independent loads that start at
 * construction. One coroutine fetches the lesson details once and turns them into the video and
 * info states. Another collects chat history and stores each success as the messages state. Both
 * write to one MutableStateFlow through update, each touching only its own fields, so their
 * arrival order does not matter. Any failure sets a shared error message, which
 * onErrorMessageShown clears.
 */
package com.quavavex.featuredump.lessonhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LessonV2HistoryDetailsViewModel
@Inject
constructor(
    private val getLessonV2DetailsUseCase: GetLessonV2DetailsUseCase,
    private val getTextChatHistoryUseCase: GetTextChatHistoryUseCase,
    private val resource: LessonV2HistoryResource,
    private val router: LessonV2HistoryDetailsRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Starts in the loading state, and only a successful details load sets isLoading to false, so
    // a details failure leaves it true alongside the error.
    private val _uiState = MutableStateFlow(LessonV2HistoryDetailsUiState(isLoading = true))
    val uiState: StateFlow<LessonV2HistoryDetailsUiState> = _uiState.asStateFlow()

    private val lessonV2Id: String = LessonV2HistoryDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonId

    init {
        viewModelScope.launch {
            when (val result = getLessonV2DetailsUseCase(lessonV2Id)) {
                is Result.Success -> {
                    processLessonHistoryDetails(result.data)
                }
                else -> emitErrorMessage(resource.errorMessage)
            }
        }

        viewModelScope.launch {
            // Hands videoSeekTo to the use case as a callback. collectLatest cancels any
            // unfinished handling of an older emission when a newer one arrives.
            getTextChatHistoryUseCase(lessonV2Id, ::videoSeekTo).collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.update { it.copy(messagesPageUiState = result.data) }
                    }
                    else -> {
                        emitErrorMessage(resource.errorMessage)
                    }
                }
            }
        }
    }

    private fun videoSeekTo(seekToDuration: Duration) {
        // Sets a pending seek target. If details have not loaded yet, the video state is null,
        // ?.copy keeps it null, and the seek is dropped.
        _uiState.update { uiState ->
            uiState.copy(
                lessonVideoUiState = uiState.lessonVideoUiState?.copy(
                    onSeekDone = ::onVideoSeekDone,
                    duration = seekToDuration,
                ),
            )
        }
    }

    private fun onVideoSeekDone() {
        // Clears the pending seek duration so the state no longer carries a seek target.
        _uiState.update { uiState ->
            uiState.copy(lessonVideoUiState = uiState.lessonVideoUiState?.copy(duration = null))
        }
    }

    private fun emitErrorMessage(errorMessage: String) {
        _uiState.update { it.copy(errorMessage = errorMessage) }
    }

    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private fun processLessonHistoryDetails(outcome: GetLessonV2DetailsOutcome) {
        val lessonVideoUiState = LessonVideoUiState(
            videoMediaSource = outcome.videoMediaSource,
        ).run {
            // The first match wins: a media source, then group lessons, then a scheduled end still
            // in the future, then did-not-connect as the fallback.
            when {
                outcome.videoMediaSource != null ->
                    this
                outcome.isGroupLesson ->
                    this.copy(noPlaybackMessage = resource.noPlaybackForGroups)
                // For example, with no video, not a group, and scheduledEndAt an hour ahead, the
                // result is noPlaybackOngoing. A null scheduledEndAt makes let return null, which
                // is not true, so the lesson falls through to did-not-connect.
                outcome.scheduledEndAt?.let { it > Instant.now() } == true ->
                    this.copy(noPlaybackMessage = resource.noPlaybackOngoing)
                else ->
                    this.copy(noPlaybackMessage = resource.noPlaybackDidNotConnect)
            }
        }

        val infoPageUiState = InfoPageUiState(
            tutorAvatarImageUrl = outcome.tutorAvatarUrl,
            tutorName = outcome.tutorName,
            lessonHeader = resource.getDateFormattedLong(outcome.scheduledStartAt),
            lessonDuration = resource.getTimeRangeFormatted(outcome.startedAt, outcome.doneAt),
            onTutorClicked = { router.onTutorClicked(outcome.tutorId) },
            lessonId = outcome.lessonId,
        )

        // Leaves messagesPageUiState untouched, so chat results that arrived earlier survive.
        _uiState.update {
            it.copy(
                isLoading = false,
                tutorName = outcome.tutorName,
                lessonVideoUiState = lessonVideoUiState,
                infoPageUiState = infoPageUiState,
            )
        }
    }
}
