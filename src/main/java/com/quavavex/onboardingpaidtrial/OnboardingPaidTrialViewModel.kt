/*
 * Drives the paid trial screen through one MutableStateFlow of OnboardingPaidTrialUiState, which
 * init fills from three independent loads (price and duration, bookable time slots, tutors free
 * now) and which button callbacks stored inside that state later update. A reservation goes from
 * time slot to the tutor list for that time and then to makeReservationUseCase, while call now
 * goes straight from a tutor card to an on-demand lesson. On success, either path cancels the
 * lesson named by the lessonId argument, if there is one, before routing away. On failure, either
 * path sets errorMessage, which the screen clears through onErrorShown.
 */
package com.quavavex.onboardingpaidtrial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonintent.LessonIntentRepository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.ondemand.CreateOnDemandLessonV2PaidTrialUseCase
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase
import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForCurrentlyAvailableTutorsUseCase
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForSpecificTimeUseCase
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.DateSlot
import com.quavavex.onboardingpaidtrial.domain.ReservationTimesUseCase.TimeSlot
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.uicomponent.ModalUiState
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The private paid trial lesson: book a tutor at a chosen time (reservations tab) or start a lesson
 * with a tutor who is free now (call now tab). With a lesson id, the booking replaces that lesson.
 */
@HiltViewModel
class OnboardingPaidTrialViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val cancelLessonUseCase: CancelLessonUseCase,
    private val reservationTimesUseCase: ReservationTimesUseCase,
    private val lessonIntentRepository: LessonIntentRepository,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val createOnDemandLessonV2PaidTrialUseCase: CreateOnDemandLessonV2PaidTrialUseCase,
    private val snoozeAuthorizedStudentOnboardingUseCase: SnoozeAuthorizedStudentOnboardingUseCase,
    private val buildTutorCardsForCurrentlyAvailableTutorsUseCase: BuildTutorCardsForCurrentlyAvailableTutorsUseCase,
    private val buildTutorCardsForSpecificTimeUseCase: BuildTutorCardsForSpecificTimeUseCase,
    private val getPaidTrialInfoUseCase: GetPaidTrialInfoUseCase,
    private val resourceManager: ResourceManager,
    private val loggingManager: LoggingManager,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val router: OnboardingPaidTrialRouter,
    private val checkoutInterceptor: CheckoutInterceptor,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null when no lesson id argument was passed; a non-null id turns the screen into a
     * Reschedule, and that lesson is cancelled after a successful booking.
     */
    private val lessonId: String? = savedStateHandle.get<String>(ARG_LESSON_ID)
    /**
     * Used as the reservation length; it stays 30 until a successful paid trial info result
     * overwrites it, so a booking made before that result arrives uses 30.
     */
    private var lessonDurationInMinutes = DEFAULT_LESSON_DURATION_MINUTES
    /**
     * Shared by the time slot picker callback and both booking steps; null means there is nothing
     * to book, and both click handlers then return early.
     */
    private var selectedTimeSlot: TimeSlot? = null
    /**
     * Kept so that onChooseTutorClicked can find the date holding the selected slot for the tutor
     * list header.
     */
    private var dateSlots: List<DateSlot> = emptyList()

    /**
     * startOnCallNowTab parses the string argument with toBoolean, so only a case-insensitive
     * "true" gives true, and a missing argument gives false.
     */
    private val _uiState = MutableStateFlow(
        OnboardingPaidTrialUiState(
            startOnCallNowTab = savedStateHandle.get<String>(ARG_START_ON_CALL_NOW_TAB).toBoolean(),
            secondaryButtonText = resourceManager.getString(R.string.maybe_later_button),
            secondaryButtonOnClick = ::onMaybeLaterClicked,
            onboardingPaidTrialType = lessonId?.let { OnboardingPaidTrialType.Reschedule(it) }
                ?: OnboardingPaidTrialType.New,
        ),
    )
    val uiState: StateFlow<OnboardingPaidTrialUiState> = _uiState.asStateFlow()

    /**
     * The three loads run as concurrent coroutines on viewModelScope, and each writes only its own
     * fields through update, so their completion order does not matter.
     */
    init {
        observePaidTrialInfo()
        loadReservationTimes()
        loadCallNowTutors()
    }

    private fun observePaidTrialInfo() {
        // Keeps collecting for the view model's lifetime and ignores non-success results, so
        // header and subHeader stay empty and the duration keeps its default until a success
        // arrives. flowOn puts both the use case flow and this onEach on the default dispatcher.
        getPaidTrialInfoUseCase().onEach { result ->
            if (result is Result.Success) {
                lessonDurationInMinutes = result.data.lessonDurationInMinutes
                _uiState.update {
                    it.copy(
                        header = resourceManager.getString(R.string.talk_to_tutor_for_x_amount, result.data.formattedPrice),
                        subHeader = resourceManager.getString(
                            R.string.paid_trial_taste_x_minute,
                            result.data.lessonDurationInMinutes,
                        ),
                    )
                }
            }
        }.flowOn(dispatcherProvider.default()).launchIn(viewModelScope)
    }

    private fun loadReservationTimes() {
        // Unlike the other loads, there is no Result check here: whatever list the use case
        // returns, even an empty one, becomes the Reservation state.
        viewModelScope.launch {
            dateSlots = reservationTimesUseCase()
            // Preselects the first time slot of the first part of day of the first date; if any of
            // these levels is empty the result is null, and Choose a tutor then does nothing until
            // the user picks a slot.
            selectedTimeSlot = dateSlots.firstOrNull()?.partOfDaySlots?.firstOrNull()?.timeSlots?.firstOrNull()
            _uiState.update {
                it.copy(
                    reservationUiState = ReservationUiState.Reservation(
                        dateSlotList = dateSlots.toImmutableList(),
                        primaryButtonText = resourceManager.getString(R.string.choose_a_tutor),
                        primaryButtonOnClick = ::onChooseTutorClicked,
                        onReservationTimeSlotSelected = { timeSlot -> selectedTimeSlot = timeSlot },
                    ),
                )
            }
        }
    }

    private fun loadCallNowTutors() {
        viewModelScope.launch {
            val result = buildTutorCardsForCurrentlyAvailableTutorsUseCase()
            // An error and an empty success both produce the no tutors state; the body text keeps
            // its empty default.
            val onCallUiState = if (result is Result.Success && result.data.isNotEmpty()) {
                OnCallUiState.Success(result.data.toImmutableList(), ::onStartLessonClicked)
            } else {
                OnCallUiState.NoTutors(errorMessageHeader = resourceManager.getString(R.string.no_tutor_results))
            }
            _uiState.update { it.copy(onCallUiState = onCallUiState) }
        }
    }

    private fun onChooseTutorClicked() {
        val timeSlot = selectedTimeSlot ?: return
        // Finds the first DateSlot whose parts of day contain the slot by equality. With
        // formattedDate D and formattedTime T, the header below is "D T", or just "T" when no date
        // matches.
        val date = dateSlots.firstOrNull { slot -> slot.partOfDaySlots.any { timeSlot in it.timeSlots } }
        // Loading is set before the coroutine starts, so the tutor step shows loading at once.
        _uiState.update { it.copy(chooseReservationTutorUiState = ChooseReservationTutorUiState.Loading) }
        viewModelScope.launch {
            // Tutors are looked up by the slot's instant in epoch milliseconds.
            val result = buildTutorCardsForSpecificTimeUseCase(timeSlot.localizedTime.toEpochMilli())
            if (result is Result.Success) {
                _uiState.update {
                    // Both the back button and the available-times button return to None through
                    // onChangeTimeClicked; timeSlot is the value captured when Choose a tutor was
                    // tapped.
                    it.copy(
                        chooseReservationTutorUiState = ChooseReservationTutorUiState.ChooseReservationTutor(
                            reservationTimeSlotTutorCards = result.data.toImmutableList(),
                            reservationTutorSelectHeader = listOfNotNull(date?.formattedDate, timeSlot.formattedTime)
                                .joinToString(" "),
                            timeSlot = timeSlot,
                            onScheduleLessonClicked = ::onScheduleLessonClicked,
                            buttonText = resourceManager.getString(R.string.back),
                            buttonOnClick = ::onChangeTimeClicked,
                            changeButtonText = resourceManager.getString(R.string.paid_trial_reservation_available_times),
                            changeButtonClick = ::onChangeTimeClicked,
                        ),
                    )
                }
            } else {
                // Raises the error and resets the step to None, which returns the user to the time
                // picker instead of leaving Loading on screen.
                showError()
                onChangeTimeClicked()
            }
        }
    }

    private fun onChangeTimeClicked() {
        _uiState.update { it.copy(chooseReservationTutorUiState = ChooseReservationTutorUiState.None) }
    }

    private fun onScheduleLessonClicked(tutorId: String) {
        // Reads selectedTimeSlot again instead of the timeSlot stored in ChooseReservationTutor.
        val timeSlot = selectedTimeSlot ?: return
        setReservationLoading(true)
        viewModelScope.launch {
            // nuxPT is always true here, and the booked tutor is also sent as nuxPTTutorId; the
            // duration is whatever observePaidTrialInfo last stored.
            val result = makeReservationUseCase(
                tutorId = tutorId,
                startTime = timeSlot.localizedTime,
                durationInMinutes = lessonDurationInMinutes,
                nuxPT = true,
                nuxPTTutorId = tutorId,
            )
            // Clears the button spinner once the call returns, on both success and failure, before
            // routing or showing the error.
            setReservationLoading(false)
            if (result is Result.Success) {
                // The old lesson is cancelled only after the new booking succeeds, so a failed
                // booking leaves it in place; the cancel call's own result is not checked before
                // exiting.
                cancelReplacedLesson()
                router.exit()
            } else {
                Timber.e("failed to make paid trial reservation")
                showError()
            }
        }
    }

    private fun onStartLessonClicked(tutorId: String) {
        viewModelScope.launch {
            val result = createOnDemandLessonV2PaidTrialUseCase(tutorId)
            if (result is Result.Success) {
                cancelReplacedLesson()
                // The classroom route gets the new lesson's id, not the rescheduled lessonId, as a
                // reserved V2 lesson.
                router.goToPaidTrialClassroom(
                    LessonRequestType.Reserved(lessonId = result.data.id, tutorId = tutorId, isLessonV2 = true),
                )
            } else {
                Timber.e("failed to make on demand paid trial lesson")
                showError()
            }
        }
    }

    /** A rescheduled lesson gives way to the new booking. */
    private suspend fun cancelReplacedLesson() {
        // Does nothing for a new trial, where lessonId is null.
        lessonId?.let { cancelLessonUseCase(it) }
    }

    private fun onMaybeLaterClicked() {
        // A plain call with no result checked, followed immediately by the exit.
        snoozeAuthorizedStudentOnboardingUseCase()
        router.exit()
    }

    private fun setReservationLoading(isLoading: Boolean) {
        _uiState.update {
            // If the reservation list has not loaded yet, the state is returned unchanged, so the
            // flag is dropped rather than applied later.
            val reservation = it.reservationUiState as? ReservationUiState.Reservation ?: return@update it
            it.copy(reservationUiState = reservation.copy(primaryButtonIsLoading = isLoading))
        }
    }

    private fun showError() {
        // Only one message is held; a second error before onErrorShown replaces the first with the
        // same text.
        _uiState.update { it.copy(errorMessage = resourceManager.getString(R.string.sorry_something_went_wrong)) }
    }

    fun onErrorShown() {
        // StateFlow skips equal values, so clearing the message lets the same text from a later
        // failure register as a change.
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Callbacks live inside the state, so the screen calls view model methods through it; the
     * defaults describe the screen before any load finishes.
     */
    data class OnboardingPaidTrialUiState(
        val header: String = "",
        val subHeader: String = "",
        val errorMessage: String? = null,
        val startOnCallNowTab: Boolean = false,
        val secondaryButtonText: String = "",
        val secondaryButtonStyle: ButtonColor = ButtonColor.Tertiary,
        val secondaryButtonOnClick: () -> Unit = {},
        val reservationUiState: ReservationUiState = ReservationUiState.Loading,
        val chooseReservationTutorUiState: ChooseReservationTutorUiState = ChooseReservationTutorUiState.None,
        val onCallUiState: OnCallUiState = OnCallUiState.Loading,
        val onboardingPaidTrialType: OnboardingPaidTrialType = OnboardingPaidTrialType.New,
    )

    /**
     * Fixed at construction from lessonId; this view model always leaves rescheduleModal at null.
     */
    sealed interface OnboardingPaidTrialType {
        data object New : OnboardingPaidTrialType

        /** Booking again for the paid trial lesson [lessonId]. */
        data class Reschedule(val lessonId: String, val rescheduleModal: ModalUiState? = null) : OnboardingPaidTrialType
    }

    sealed interface ReservationUiState {
        data object Loading : ReservationUiState

        data class Reservation(
            val dateSlotList: ImmutableList<DateSlot>,
            val primaryButtonText: String = "",
            val primaryButtonOnClick: () -> Unit = {},
            val primaryButtonIsLoading: Boolean = false,
            val onReservationTimeSlotSelected: (TimeSlot) -> Unit = {},
        ) : ReservationUiState
    }

    sealed interface ChooseReservationTutorUiState {
        data object Loading : ChooseReservationTutorUiState

        data object None : ChooseReservationTutorUiState

        /**
         * buttonOnClick and changeButtonClick default to no-ops, but this view model always sets
         * both of them.
         */
        data class ChooseReservationTutor(
            val reservationTimeSlotTutorCards: ImmutableList<TutorCardUiState>,
            val reservationTutorSelectHeader: String,
            val timeSlot: TimeSlot,
            val onScheduleLessonClicked: (String) -> Unit,
            val buttonText: String,
            val buttonOnClick: () -> Unit = {},
            val changeButtonText: String,
            val changeButtonClick: () -> Unit = {},
        ) : ChooseReservationTutorUiState
    }

    sealed interface OnCallUiState {
        data object Loading : OnCallUiState

        data class Success(
            val tutorCards: ImmutableList<TutorCardUiState> = persistentListOf(),
            val onStartLessonClicked: (String) -> Unit = {},
        ) : OnCallUiState

        data class NoTutors(
            val errorMessageHeader: String = "",
            val errorMessageBody: String = "",
        ) : OnCallUiState
    }

    private companion object {
        const val DEFAULT_LESSON_DURATION_MINUTES = 30
    }
}
