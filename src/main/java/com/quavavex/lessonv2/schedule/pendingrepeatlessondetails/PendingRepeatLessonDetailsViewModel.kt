/*
 * Backs a dialog about a pending repeating-lesson request by building one UI state from the user's
 * IELTS plan status, the tutor and the lesson sequence, and by letting the user cancel that
 * request. The sequence and tutor ids come from the dialog fragment's saved navigation arguments.
 * All screen data sits in one MutableStateFlow, and every change is a copy of its current value.
 * Loading begins only when `initialize` is first read. The screen must call onMessageShown and
 * onFragmentResultSet to clear one-shot fields once it has acted on them.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.navigation.PendingRepeatLessonRouter
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonFooter
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PendingRepeatLessonDetailsViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val tutorRepository: TutorRepository,
    private val resourceManager: ResourceManager,
    private val repeatingLessonRepository: RepeatingLessonSequenceRepository,
    private val pendingRepeatLessonRouter: PendingRepeatLessonRouter,
    private val imageUrlProvider: ImageUrlProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both ids are parsed from the same SavedStateHandle, so they survive process recreation along
     * with the dialog's arguments.
     */
    private val repeatingLessonSequenceId = PendingRepeatLessonDetailsDialogFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .repeatingLessonSequenceId

    private val tutorId = PendingRepeatLessonDetailsDialogFragmentArgs
        .fromSavedStateHandle(savedStateHandle).tutorId

    /**
     * Until data arrives the state shows loading with empty texts, and its cancel and back
     * callbacks do nothing; only the message and fragment-result callbacks are wired from the
     * start.
     */
    private val _uiState = MutableStateFlow(
        PendingRepeatLessonUiState(
            true,
            {},
            {},
            isLoading = true,
            tutorName = "",
            tutorSubtitle = "",
            repeatingLessonDateTime = "",
            repeatingLessonTime = "",
            repeatingLessonDuration = "",
            repeatingLessonRepeatsUntil = "",
            onCancelClicked = {},
            onBackClicked = {},
            onFragmentResultSet = ::onFragmentResultSet,
            onMessageShown = ::onMessageShown,
        ),
    )
    val uiState: StateFlow<PendingRepeatLessonUiState> = _uiState.asStateFlow()

    /**
     * The lazy delegate ensures that reading `initialize` any number of times starts collection
     * only once; its value is just Unit.
     */
    val initialize by lazy {
        loadData()
    }

    /**
     * Combine emits only after all three flows have emitted once, then again whenever any of them
     * emits, so the state is rebuilt on each new user, tutor or lesson value.
     */
    private fun loadData() {
        combine(
            userSessionManager.displayUserFlow.map {
                // A null display user maps to null, which fails the `== true` check below, so the
                // footer is then shown.
                it?.hasActiveIeltsPlan()
            },
            tutorRepository.getById(tutorId),
            repeatingLessonRepository.getById(repeatingLessonSequenceId),
        ) { hasIeltsPlan, tutorResult, lessonResult ->
            hasIeltsPlan.wrapInSuccess()
                .combineSuccess(
                    tutorResult,
                    lessonResult,
                ) { hasIeltsPlan, tutor, lesson ->
                    val existingState = _uiState.value
                    // Copying the current value keeps fields this block does not set, such as
                    // message and hideCancellationConfirmationDialog. For the time range, a start
                    // of 10:00 with durationMinutes 45 adds 2700 seconds and gives "10:00 - 10:45"
                    // in the local short format.
                    existingState.copy(
                        isLoading = false,
                        repeatingLessonDateTime = lesson.requestedStartAt.toLocalizedMediumDate(),
                        repeatingLessonTime = (
                            lesson.requestedStartAt.toLocalizedShortTime() + " - " +
                                lesson.requestedStartAt.plusSeconds(
                                    lesson.durationMinutes * 60L,
                                ).toLocalizedShortTime()
                            ),
                        repeatingLessonDuration = resourceManager.getString(
                            R.string.lesson_duration,
                            lesson.durationMinutes,
                        ),
                        repeatingLessonRepeatsUntil = lesson.endAt.toLocalizedMediumDate(),
                        tutorName = resourceManager.getString(
                            R.string.pending_tutor_approval_title,
                            tutor.displayName,
                        ),
                        tutorSubtitle = resourceManager.getString(
                            R.string.pending_tutor_approval_subtitle,
                        ),
                        tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
                        // Users with an active IELTS plan get no footer
                        footer = if (hasIeltsPlan == true) {
                            null
                        } else {
                            PrivateLessonFooter(
                                learnMoreText = "",
                                orText = "",
                                getTheIeltsAssistantText = "",
                                onGetIeltsAssistantClicked = { },
                            )
                        },
                        onBackClicked = {
                            pendingRepeatLessonRouter.goToPreviousScreen()
                        },
                        onCancelClicked = {
                            cancelRepeatLessonRequest()
                        },
                    ).wrapInSuccess()
                }
        }.map { result ->
            if (result is Result.Success) {
                // Only Result.Success replaces the state, so an error or other result leaves the
                // last shown state in place; launchIn ties collection to viewModelScope, which
                // ends when the view model is cleared.
                _uiState.value = result.data
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Shows loading first, so the screen reflects the request while the repository call is in
     * flight.
     */
    private fun cancelRepeatLessonRequest() {
        _uiState.update {
            it.copy(
                isLoading = true,
            )
        }
        viewModelScope.launch {
            // first() takes only the first emitted result, and any result that is not Success is
            // treated as a failure.
            when (repeatingLessonRepository.cancelRequest(repeatingLessonSequenceId).first()) {
                is Result.Success -> {
                    // isLoading stays true on success because the dialog is closed and the screen
                    // navigates back.
                    _uiState.update {
                        it.copy(
                            hideCancellationConfirmationDialog = true,
                            message = resourceManager.getString(
                                R.string.cancel_repeating_lesson_successfully_message,
                            ),
                        )
                    }
                    // delay suspends without blocking; if viewModelScope is cancelled during it,
                    // the navigation below does not run.
                    delay(50)
                    pendingRepeatLessonRouter.goToPreviousScreen()
                }
                else -> {
                    // On failure loading is cleared and the dialog stays open, so the user can try
                    // again.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            message = resourceManager.getString(
                                R.string.failed_to_cancel_repeating_lesson_message,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets the flag once the screen has handled it, so a later success can set it again.
     */
    private fun onFragmentResultSet() {
        _uiState.update {
            it.copy(
                hideCancellationConfirmationDialog = false,
            )
        }
    }

    /**
     * Clears the message after display so the same text is not shown again when the state is
     * collected anew.
     */
    private fun onMessageShown() {
        _uiState.update {
            it.copy(
                message = null,
            )
        }
    }
}
