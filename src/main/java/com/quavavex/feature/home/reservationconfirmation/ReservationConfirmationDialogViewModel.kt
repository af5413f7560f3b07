/*
 * Drives a reservation confirmation dialog: it reads the tutor and lesson ids from the navigation
 * arguments, watches that lesson in the repository, and turns each lesson it gets into either a
 * private tutor card or a group lesson card. All UI data goes through one StateFlow. The card
 * builders replace the whole state, while the calendar-sync and message helpers change single
 * fields with copy. Because of this, each new lesson emission resets message and calendarSyncing
 * to their defaults. Nothing loads until the UI first reads initialize.
 */
package com.quavavex.feature.home.reservationconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.calendar.SyncCalendarAction
import com.quavavex.domain.lesson.grouplessons.BuildGroupLessonCardsDataLoader
import com.quavavex.domain.lesson.grouplessons.GroupLessonCardUiState
import com.quavavex.domain.paidtrial.AcknowledgePaidTrialLessonUseCase
import com.quavavex.domain.tutor.BuildTutorCardUiStateWithIdUseCase
import com.quavavex.feature.home.HomeRouter
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReservationConfirmationDialogViewModel @Inject constructor(
    private val buildTutorCardUiStateWithIdUseCase: BuildTutorCardUiStateWithIdUseCase,
    private val buildGroupLessonCardsDataLoader: BuildGroupLessonCardsDataLoader,
    private val lessonV2Repository: LessonV2Repository,
    private val acknowledgePaidTrialLessonUseCase: AcknowledgePaidTrialLessonUseCase,
    private val resourceManager: ResourceManager,
    private val router: HomeRouter,
    private val syncCalendarAction: SyncCalendarAction,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts in the loading state, and stays there if the lesson is never non-null or if building
     * the card fails, since those paths leave the state unchanged.
     */
    private val _uiState = MutableStateFlow(ReservationConfirmationModalUiState(isLoading = true))
    val uiState: StateFlow<ReservationConfirmationModalUiState> = _uiState.asStateFlow()

    /**
     * A null tutorId is what sends the flow to the group lesson path in initialize.
     */
    private val tutorId = ReservationConfirmationDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorId
    private val lessonV2Id = ReservationConfirmationDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonV2Id

    /**
     * Because of lazy, the collecting coroutine is launched on the first read of initialize, and
     * every later read returns that same Job. It runs in viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    val initialize: Job by lazy {
        viewModelScope.launch {
            // get the upcoming lesson
            lessonV2Repository
                .findLessonV2ById(lessonV2Id)
                .conflate()
                .distinctUntilChanged()
                .collect { lesson ->
                    if (lesson != null) {
                        // Null lessons are skipped, so the previous state stays on screen.
                        if (tutorId != null) {
                            showPrivateLessonCard(lesson)
                        } else {
                            showGroupLessonCard(lesson)
                        }
                    }
                }
        }
    }

    private suspend fun showPrivateLessonCard(lesson: LessonV2) {
        // Only the first value of the use case's flow is taken. Any non-Success result does
        // nothing, which keeps the dialog in its current state.
        when (val result = buildTutorCardUiStateWithIdUseCase(
            tutorId,
            null,
            true,
        ).first()) {
            is Result.Success -> {
                _uiState.update {
                    // Builds a fresh state instead of copying the old one, so message,
                    // calendarSyncing and any other field not passed here fall back to their
                    // defaults.
                    ReservationConfirmationModalUiState(
                        isLoading = false,
                        confirmationHeader = lesson.scheduledStartAt?.let { createConfirmationHeader(it) } ?: "",
                        tutorCardUiState = result.data,
                        tutorGroupCardUiState = null,
                        onAddToCalendarClick = { addToCalendar() },
                        lessonStartAt = lesson.scheduledStartAt,
                        duration = lesson.scheduledDuration?.toMinutes()?.toInt(),
                        onTutorClick = {
                            router.openTutorProfile(tutorId)
                        },
                        showPermissionExplanation = ::showPermissionExplanation,
                        permissionDescription = resourceManager.getString(
                            com.quavavex.common.R.string.sync_calendar_permission_description,
                        ),
                    )
                }
            }
            else -> Unit
        }
    }

    private suspend fun showGroupLessonCard(lesson: LessonV2) {
        // Asks for cards for this single lesson and shows the first one. If the success data were
        // an empty list, first() would throw NoSuchElementException inside the collecting
        // coroutine.
        when (val result = buildGroupLessonCardsDataLoader(listOf(lesson.id))) {
            is Result.Success -> {
                _uiState.update {
                    ReservationConfirmationModalUiState(
                        isLoading = false,
                        confirmationHeader = lesson.scheduledStartAt?.let { createConfirmationHeader(it) } ?: "",
                        tutorCardUiState = null,
                        tutorGroupCardUiState = result.data.first(),
                        onAddToCalendarClick = { addToCalendar() },
                        lessonStartAt = lesson.scheduledStartAt,
                        duration = lesson.scheduledDuration?.toMinutes()?.toInt(),
                        showPermissionExplanation = ::showPermissionExplanation,
                        permissionDescription = resourceManager.getString(
                            com.quavavex.common.R.string.sync_calendar_permission_description,
                        ),
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Sets calendarSyncing to true, runs the sync, and posts either a success message or a generic
     * error message for any non-Success result. Only after that does it clear the syncing flag, so
     * the UI can show progress for the whole call.
     */
    fun addToCalendar() {
        viewModelScope.launch {
            setCalendarSyncing(true)
            when (syncCalendarAction.execute(Unit)) {
                is Result.Success -> {
                    updateMessage(resourceManager.getString(com.quavavex.common.R.string.sync_calendar_success))
                }
                else -> {
                    updateMessage(resourceManager.getString(com.quavavex.common.R.string.something_went_wrong))
                }
            }
            setCalendarSyncing(false)
        }
    }

    /**
     * Public so the UI can also toggle the flag. It changes only calendarSyncing and leaves every
     * other field as it is.
     */
    fun setCalendarSyncing(syncing: Boolean) {
        _uiState.update { state ->
            state.copy(calendarSyncing = syncing)
        }
    }

    /**
     * Shows the same permission description text as permissionDescription, but through the message
     * field.
     */
    fun showPermissionExplanation() {
        val description = resourceManager.getString(com.quavavex.common.R.string.sync_calendar_permission_description)
        updateMessage(description)
    }

    /**
     * Calling this with no argument sets message back to null.
     */
    fun updateMessage(message: String? = null) {
        _uiState.update { state ->
            state.copy(message = message)
        }
    }

    /**
     * Formats the instant in the given zone, by default the system zone, with Locale.US. For
     * example, a start time that falls on Tuesday, March 5 at 15:30 in that zone gives "Tuesday,
     * March 5" and "3:30PM". These two values fill the header string resource as its two format
     * arguments.
     */
    private fun createConfirmationHeader(dateTime: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String {
        val datePattern = "EEEE, MMMM d"
        val timePattern = "h:mma"
        val dateFormat = DateTimeFormatter.ofPattern(datePattern, Locale.US).withZone(zoneId)
        val timeFormat = DateTimeFormatter.ofPattern(timePattern, Locale.US).withZone(zoneId)
        val dateValue = dateFormat.format(dateTime)
        val timeValue = timeFormat.format(dateTime)
        return resourceManager.getString(
            com.quavavex.common.R.string.paid_trial_confirm_reservation_header,
            dateValue,
            timeValue,
        )
    }

    /**
     * The click handlers are carried inside the state, so each card builder has to pass them again
     * whenever it rebuilds the state. The defaults are no-op lambdas.
     */
    data class ReservationConfirmationModalUiState(
        val isLoading: Boolean = true,
        val confirmationHeader: String = "",
        val tutorCardUiState: TutorCardUiState? = null,
        val tutorGroupCardUiState: GroupLessonCardUiState? = null,
        val onAddToCalendarClick: () -> Unit = {},
        val lessonStartAt: Instant? = null,
        val duration: Int? = null,
        val onTutorClick: () -> Unit = {},
        val addToCalendarResult: String? = null,
        val showPermissionExplanation: () -> Unit = {},
        val permissionDescription: String = "",
        val message: String? = null,
        val calendarSyncing: Boolean = false,
    )

    /**
     * Calls the use case directly on the caller's thread, outside viewModelScope.
     */
    fun acknowledgePaidTrialReservation() {
        acknowledgePaidTrialLessonUseCase()
    }
}
