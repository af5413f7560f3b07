/*
 * Runs a private lesson request in a tutor's free window, held as one MutableStateFlow that the
 * screen reads. load fetches the tutor, whether this student may ask for a weekly lesson, and the
 * lesson lengths that fit the window. It then fills in the header, the duration options, and
 * Single or Choose. Both pickers write one shared selected duration. The primary button first
 * checks for a tier-down, then books a single lesson, requests a weekly one, or resends a
 * shortened weekly request after a conflict. A success sets a message and tells the router the
 * lesson was requested.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.lesson.SavePendingBookingAction
import com.quavavex.domain.lesson.SingleLessonBookingData
import com.quavavex.domain.lesson.repeatinglesson.CanRequestRepeatUseCase
import com.quavavex.domain.lesson.repeatinglesson.RequestRepeatingLessonUseCase
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.utils.toLocalizedMediumDateWithDay
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.GetAllowableLessonLengthsForTimeUseCase
import com.quavavex.lessonv2.schedule.GetAvailableLessonLengthsUseCase
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase
import com.quavavex.lessonv2.schedule.navigation.PrivateLessonRequestRouter
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalSubViewModel
import com.quavavex.lessonv2.schedule.reservation.BookLessonErrorModalUiState
import com.quavavex.subfeature.tutoringtier.CheckTierDownOutcome
import com.quavavex.subfeature.tutoringtier.CheckTutoringTierDownUseCase
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The request for a private lesson in a tutor's free window: a single lesson (booked at once) or,
 * where the student may ask this tutor for one, a weekly lesson (a request the tutor answers). A
 * weekly request that the tutor's calendar can't hold to its end is offered again, shortened to the
 * last lesson that fits.
 */
@HiltViewModel
class PrivateLessonRequestViewModel @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val tutorRepository: TutorRepository,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
    private val getAllowableLessonLengthsUseCase: GetAllowableLessonLengthsForTimeUseCase,
    private val userSessionManager: UserSessionManager,
    private val resourceManager: ResourceManager,
    private val canRequestRepeatUseCase: CanRequestRepeatUseCase,
    private val repeatingLessonRepository: RepeatingLessonSequenceRepository,
    private val requestRepeatingLessonUseCase: RequestRepeatingLessonUseCase,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val router: PrivateLessonRequestRouter,
    private val environment: Environment,
    private val tutorPlatformProvider: TutorPlatformProvider,
    private val savePendingBookingAction: SavePendingBookingAction,
    private val checkTutoringTierDownUseCase: CheckTutoringTierDownUseCase,
    private val getAvailableLessonLengthsUseCase: GetAvailableLessonLengthsUseCase,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val bookLessonErrorModalSubViewModel: BookLessonErrorModalSubViewModel,
    private val imageUrlProvider: ImageUrlProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read while the view model is built, so a missing argument fails construction rather than the
     * later load.
     */
    private val args = PrivateLessonRequestDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val tutorId = args.tutorId
    private val startAt: Instant = Instant.ofEpochMilli(args.startAtInMillis)
    /**
     * endAt is used only to size the window that limits the offered lesson lengths.
     */
    private val endAt: Instant = Instant.ofEpochMilli(args.endAtInMillis)

    /**
     * Until load finishes, the selected duration is zero and there are no options, so
     * onPrimaryButtonClick returns without acting.
     */
    private val _uiState = MutableStateFlow(
        RepeatStudentLessonUiState(
            showBottomSheet = true,
            isLoading = true,
            privateLessonRequestUiState = PrivateLessonRequestUiState.Single,
            singleLessonRequestUiState = SingleLessonRequestUiState(
                selectedDuration = Duration.ZERO,
                durationOptions = emptyList<Pair<String, Duration>>().toImmutableList(),
                onDurationSelected = ::onDurationSelected,
            ),
            onTabIndexChanged = ::onTabIndexChanged,
            onPrimaryButtonText = resourceManager.getString(R.string.book_lesson),
            onSecondaryButtonText = resourceManager.getString(R.string.cancel),
            onPrimaryButtonClick = ::onPrimaryButtonClick,
            onSecondaryButtonClick = ::onSecondaryButtonClick,
            onMessageShown = ::onMessageShown,
        ),
    )
    val uiState: StateFlow<RepeatStudentLessonUiState> = _uiState.asStateFlow()

    /** The booking sheet's error modal (no plan, no minutes left, ...), shown over the request. */
    val errorModalUiState: StateFlow<BookLessonErrorModalUiState?> = bookLessonErrorModalSubViewModel.uiState

    /** Reading it the first time loads the sheet; later reads do nothing. */
    val initialize: Unit by lazy { load() }

    private fun load() {
        viewModelScope.launch {
            // Only the first emission of the tutor flow is taken. A failed lookup leaves the tutor
            // null, and the header then shows an empty name and the avatar for a null URL.
            val tutor = tutorRepository.getById(tutorId).first().getOrNull()
            val studentId = userSessionManager.displayUser?.userId
            // With no signed-in user, or a failed or false eligibility check, the student gets the
            // Single sheet.
            val canRepeat = studentId != null && canRequestRepeatUseCase(studentId, tutorId).getOrNull() == true
            // The window is counted in whole minutes and truncated; for example, 10:00 to 10:45
            // gives 45.
            val window = Duration.between(startAt, endAt).toMinutes()
            // Only lengths that fit the window are kept: for a 45-minute window, allowable lengths
            // of 25 and 50 leave just 25. A failed lookup yields an empty list.
            val durations = getAllowableLessonLengthsUseCase(startAt).getOrNull().orEmpty()
                .filter { it <= window }
                .map { minutes -> resourceManager.getString(R.string.private_lesson_request_minutes, minutes) to Duration.ofMinutes(minutes.toLong()) }
                .toImmutableList()
            // The shortest offered length is preselected if the lengths arrive sorted; with no
            // options, the selection stays zero and booking is blocked.
            val selected = durations.firstOrNull()?.second ?: Duration.ZERO
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    privateLessonRequestUiState =
                        if (canRepeat) PrivateLessonRequestUiState.Choose else PrivateLessonRequestUiState.Single,
                    onPrimaryButtonText = resourceManager.getString(
                        if (canRepeat) R.string.private_lesson_request_send else R.string.book_lesson,
                    ),
                    headerUiState = PrivateLessonHeader(
                        lessonType = if (environment.platform == Platform.Kids) null else resourceManager.getString(R.string.private_lessons),
                        dateText = startAt.toLocalizedMediumDateWithDay(),
                        timeText = "${startAt.toLocalizedShortTime()} - ${startAt.plus(selected).toLocalizedShortTime()}",
                        tutorName = tutor?.displayName.orEmpty(),
                        avatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
                    ),
                    singleLessonRequestUiState = state.singleLessonRequestUiState.copy(
                        selectedDuration = selected,
                        durationOptions = durations,
                    ),
                    repeatLessonRequestUiState = if (canRepeat) {
                        // The weekly request's end defaults to DEFAULT_REPEAT_SPAN after the
                        // start, and it uses the same options and selection as the single lesson.
                        RepeatLessonRequestUiState(
                            availabilityStart = startAt,
                            availabilityEnd = startAt.plus(DEFAULT_REPEAT_SPAN),
                            selectedDuration = selected,
                            durationOptions = durations,
                            onDurationSelected = ::onDurationSelected,
                            onAvailabilityEndSelected = ::onAvailabilityEndSelected,
                        )
                    } else {
                        // With no weekly state, the weekly branches of onPrimaryButtonClick find
                        // nothing to send.
                        null
                    },
                )
            }
            // Runs after the update above, so it reads the duration that was just selected.
            updateOffTimeWarning()
        }
    }

    /** The warning shows while no free timeslot of the tutor holds the whole lesson. */
    private suspend fun updateOffTimeWarning() {
        val lessonEnd = startAt.plus(_uiState.value.singleLessonRequestUiState.selectedDuration)
        // If the schedule can't be read, the check stops here and showOffTimeWarning keeps its
        // current value.
        val timeslots = getTutorScheduleUseCase(tutorId).first().getOrNull() ?: return
        // Slot bounds are inclusive. A slot from 10:00 to 10:30 holds a 25-minute lesson at 10:00
        // that ends at 10:25, but not a 50-minute one, which would raise the warning.
        val fits = timeslots.flatMap { it.second }.any { slot ->
            !slot.lowerBound.toInstant().isAfter(startAt) && !slot.upperBound.toInstant().isBefore(lessonEnd)
        }
        _uiState.update { it.copy(showOffTimeWarning = !fits) }
    }

    /**
     * Shared by both pickers. It keeps the single and weekly selections equal, which is why
     * onPrimaryButtonClick can read the minutes from the single state for every path.
     */
    private fun onDurationSelected(duration: Duration) {
        _uiState.update { state ->
            state.copy(
                singleLessonRequestUiState = state.singleLessonRequestUiState.copy(selectedDuration = duration),
                repeatLessonRequestUiState = state.repeatLessonRequestUiState?.copy(selectedDuration = duration),
                headerUiState = state.headerUiState?.copy(
                    timeText = "${startAt.toLocalizedShortTime()} - ${startAt.plus(duration).toLocalizedShortTime()}",
                ),
            )
        }
        // Each selection launches its own check. Each check reads the duration current when it
        // runs, so quick changes can finish out of order.
        viewModelScope.launch { updateOffTimeWarning() }
    }

    /**
     * Does nothing while there is no weekly state.
     */
    private fun onAvailabilityEndSelected(end: Instant) {
        _uiState.update { state ->
            state.copy(repeatLessonRequestUiState = state.repeatLessonRequestUiState?.copy(availabilityEnd = end))
        }
    }

    /** Tab 0 of the choice is the weekly request, tab 1 the single lesson. */
    private fun onTabIndexChanged(index: Int) {
        // The index only takes effect in the Choose state; Single and Adjust ignore it when the
        // button is pressed.
        _uiState.update {
            it.copy(
                selectedTabIndex = index,
                onPrimaryButtonText = resourceManager.getString(
                    if (index == WEEKLY_TAB) R.string.private_lesson_request_send else R.string.book_lesson,
                ),
            )
        }
    }

    /**
     * Only flags the request to close; the view model itself does not close anything.
     */
    private fun onSecondaryButtonClick() {
        _uiState.update { it.copy(dismissRequested = true) }
    }

    private fun onPrimaryButtonClick() {
        val state = _uiState.value
        // Blocks a second tap while a request is still running.
        if (state.isPrimaryButtonLoading) return
        val minutes = state.singleLessonRequestUiState.selectedDuration.toMinutes().toInt()
        // Zero minutes means nothing loaded or no length fitted the window, so no booking is made.
        if (minutes <= 0) return
        // Set before launching, so a tap arriving before the coroutine starts already sees the
        // flag.
        _uiState.update { it.copy(isPrimaryButtonLoading = true) }
        viewModelScope.launch {
            // A tier-down only shows its modal; in that case nothing is booked or requested on
            // this tap.
            if (checkTutoringTierDownUseCase(tutorId).first() == CheckTierDownOutcome.TierDown) {
                router.showTierDownModal()
            } else {
                // Decides from the state captured at the tap. Adjust resends the weekly request
                // ending at the adjusted date; Choose on tab 0 sends the chosen weekly span;
                // Single, and Choose on tab 1, book a single lesson.
                when {
                    state.privateLessonRequestUiState == PrivateLessonRequestUiState.Adjust ->
                        state.adjustLessonRequestUiState?.let { requestWeekly(minutes, it.startDate) }
                    state.privateLessonRequestUiState == PrivateLessonRequestUiState.Choose && state.selectedTabIndex == WEEKLY_TAB ->
                        state.repeatLessonRequestUiState?.let { requestWeekly(minutes, it.availabilityEnd) }
                    else -> bookSingle(minutes)
                }
            }
            // Cleared whatever the outcome, so the button works again after an error, a tier-down,
            // or a switch to Adjust.
            _uiState.update { it.copy(isPrimaryButtonLoading = false) }
        }
    }

    /**
     * Books at once; without a plan or minutes for it, the error modal shows and the booking is
     * kept, to be made after the purchase.
     */
    private suspend fun bookSingle(minutes: Int) {
        // When the check fails, the booking is saved as a pending action and this method returns
        // before any reservation is attempted.
        if (!bookLessonErrorModalSubViewModel.checkCanBook(startAt, minutes)) {
            savePendingBookingAction.execute(SingleLessonBookingData(tutorId, minutes, startAt))
            return
        }
        // Any result other than success shows the generic error, and the sheet stays open.
        when (makeReservationUseCase(tutorId, startAt, minutes)) {
            is Result.Success -> onRequestDone(R.string.request_lesson_successfully_message)
            else -> showMessage(R.string.sorry_something_went_wrong)
        }
    }

    private suspend fun requestWeekly(minutes: Int, until: Instant) {
        // The arguments are the tutor, the minutes, the last date, and the first lesson's start.
        when (val result = requestRepeatingLessonUseCase(tutorId, minutes, until, startAt)) {
            is Result.Success -> onRequestDone(R.string.request_lesson_successfully_message)
            is Result.ApiError -> {
                // A conflict answer yields the latest lesson time that still fits; any other API
                // error yields null.
                val lastFeasible = result.handleRepeatingLessonSequenceConflictError()
                if (lastFeasible != null) {
                    // Switching to Adjust makes the next primary tap resend the request with
                    // lastFeasible as its end, leaving the lesson length unchanged.
                    _uiState.update {
                        it.copy(
                            privateLessonRequestUiState = PrivateLessonRequestUiState.Adjust,
                            adjustLessonRequestUiState = AdjustRepeatLessonRequestUiState(startDate = lastFeasible),
                        )
                    }
                } else {
                    showMessage(R.string.sorry_something_went_wrong)
                }
            }
            else -> showMessage(R.string.sorry_something_went_wrong)
        }
    }

    /**
     * The message is set before the router is called. If the sheet closes before drawing it, the
     * fragment's onDestroyView shows it instead.
     */
    private fun onRequestDone(messageRes: Int) {
        showMessage(messageRes)
        router.onLessonRequested()
    }

    private fun showMessage(messageRes: Int) {
        // The string is resolved here, so the state holds text ready to display.
        _uiState.update { it.copy(showMessage = resourceManager.getString(messageRes)) }
    }

    /**
     * Public because the fragment calls it when the error modal is closed.
     */
    fun onErrorModalDismissed() {
        bookLessonErrorModalSubViewModel.dismiss()
    }

    private fun onMessageShown() {
        // Clearing the message keeps the toast from repeating on the next recomposition or in
        // onDestroyView.
        _uiState.update { it.copy(showMessage = null) }
    }

    private companion object {
        /**
         * Matches the tab order in which the weekly request comes first.
         */
        const val WEEKLY_TAB = 0
        /**
         * A span of 28 days, which covers four weeks of weekly lessons, is the default end of a
         * weekly request.
         */
        val DEFAULT_REPEAT_SPAN: Duration = Duration.ofDays(28)
    }
}
