/*
 * Holds the reservation form's state in one StateFlow and changes it through small update calls.
 * Arguments come from the SavedStateHandle. Each new start time is clamped into the window, sets
 * loading, and asks the lengths use case about that start, trimming its answer to what fits before
 * the window ends. onNextClicked then either hands the choice to the router or sends a create
 * request and records success or failure in the state, which the fragment reads to show messages
 * and return the result.
 */
package com.quavavex.lessonv2.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.CreateReservationData
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * startTimeInMillis has no default; the view model starts it at the window's start.
 */
data class MakeReservationUiState(
    val startTimeInMillis: Long,
    /** Lesson lengths in minutes that the student may book at the start time and that fit the window. */
    val durations: List<Int> = emptyList(),
    val selectedDuration: Int? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
    /** Set when the reservation is booked. */
    val reservedStartTimeInMillis: Long? = null,
)

/**
 * Picks the start and length of a one-to-one lesson inside the tutor's free window. The lengths
 * offered are those the student's balance allows at the chosen start that still end inside the
 * window. With a tutor the lesson is reserved here; without one the choice goes on to the tutors
 * free at that time.
 */
@HiltViewModel
class MakeReservationViewModel @Inject constructor(
    private val router: MakeReservationRouter,
    private val getAllowableLessonLengthsForTimeUseCase: GetAllowableLessonLengthsForTimeUseCase,
    private val resource: MakeReservationResource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException during construction if a required argument is absent.
     */
    private val args = MakeReservationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * A missing tutorJson leaves tutor null, which sends Next to the router instead of booking
     * here.
     */
    private val tutor: Tutor? = args.tutorJson?.let(Tutor::fromJson)

    private val _uiState = MutableStateFlow(MakeReservationUiState(startTimeInMillis = args.reservableStart))
    val uiState: StateFlow<MakeReservationUiState> = _uiState

    /**
     * Read by the fragment to bound the date dialog.
     */
    val reservableStart: Long get() = args.reservableStart
    val reservableEnd: Long get() = args.reservableEnd
    val tutorDisplayName: String? get() = tutor?.displayName

    /**
     * Loads the lengths for the window's start so the form has choices before any input.
     */
    init {
        loadDurations(args.reservableStart)
    }

    /** A start outside the window is moved back into it. */
    fun onStartTimeChosen(startTimeInMillis: Long) {
        // Example: with a window of 09:00–18:00, a pick of 20:30 loads lengths for 18:00, where
        // zero minutes remain and no lesson fits.
        loadDurations(startTimeInMillis.coerceIn(args.reservableStart, args.reservableEnd))
    }

    fun onDurationSelected(duration: Int) {
        // Values not in the current list are ignored, so the selection always stays within
        // durations.
        _uiState.update { if (duration in it.durations) it.copy(selectedDuration = duration) else it }
    }

    fun onMessageShown() {
        // Called after the toast so the same message is not shown twice.
        _uiState.update { it.copy(message = null) }
    }

    fun onNextClicked() {
        val state = _uiState.value
        // Does nothing until a length is selected.
        val duration = state.selectedDuration ?: return
        val currentTutor = tutor
        if (currentTutor == null) {
            router.onTimeDurationChosen(state.startTimeInMillis, duration, args.popDestination)
            return
        }
        // Loading disables Next in the fragment while this request runs.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val reserved = try {
                // With no signed-in user, checkNotNull throws, and the catch below turns that into
                // a failure.
                val studentId = checkNotNull(Session.get()?.userId)
                val response = Webservice.Reservations.create(
                    CreateReservationData(
                        studentId = studentId,
                        tutorId = currentTutor.userId,
                        language = resource.languageCode,
                        startTime = state.startTimeInMillis,
                        duration = duration,
                    ),
                ).await()
                // Counts as booked only when a result exists and its failed flag is false; a null
                // result is a failure.
                response.result?.failed == false
            } catch (e: Exception) {
                // Any exception, from building the request or from the await, is reported as the
                // generic failure message.
                false
            }
            if (reserved) {
                _uiState.update {
                    // reservedStartTimeInMillis is set here so the fragment can return the booked
                    // start to its caller.
                    it.copy(isLoading = false, message = resource.reservationMade, reservedStartTimeInMillis = state.startTimeInMillis)
                }
                router.onReservationMade(args.popDestination)
            } else {
                _uiState.update { it.copy(isLoading = false, message = resource.reservationFailed) }
            }
        }
    }

    /**
     * Sets the new start and loading in one update, then replaces the lengths when the use case
     * returns.
     */
    private fun loadDurations(startTimeInMillis: Long) {
        _uiState.update { it.copy(startTimeInMillis = startTimeInMillis, isLoading = true) }
        viewModelScope.launch {
            // Whole minutes left from the start to the window's end, truncated; for example, 16:00
            // to 17:30 gives 90.
            val windowMinutes = (args.reservableEnd - startTimeInMillis) / 60_000L
            // With 90 minutes left, an answer of [60, 30, 120] becomes [30, 60]; a failed result
            // gives an empty list.
            val durations = when (val result = getAllowableLessonLengthsForTimeUseCase(Instant.ofEpochMilli(startTimeInMillis))) {
                is Result.Success -> result.data.filter { it <= windowMinutes }.sorted()
                else -> emptyList()
            }
            _uiState.update {
                it.copy(
                    durations = durations,
                    selectedDuration = it.selectedDuration?.takeIf { d -> d in durations } ?: durations.firstOrNull(),
                    isLoading = false,
                    message = if (durations.isEmpty()) resource.noLessonLengthFits else null,
                )
            }
        }
    }
}
