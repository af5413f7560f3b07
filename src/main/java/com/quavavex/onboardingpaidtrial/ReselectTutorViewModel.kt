/*
 * Runs a screen where the user picks a tutor for a paid trial lesson and books it. Reading
 * initialize starts collecting the paid trial info, which fills the header and sub header. It then
 * asks for a valid start time and loads tutor cards for an on-demand or a reserved lesson, or
 * routes back to onboarding on any failure. onScheduleTutorClicked later books with the lessonType
 * stored by that step. All screen state is one MutableStateFlow changed only through copy, so
 * initialize must have set lessonType before a click can book anything.
 */
package com.quavavex.onboardingpaidtrial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.ondemand.CreateOnDemandLessonV2PaidTrialUseCase
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForCurrentlyAvailableTutorsUseCase
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForSpecificTimeUseCase
import com.quavavex.onboardingpaidtrial.domain.FetchValidStartTimeForPaidTrialUseCase
import com.quavavex.onboardingpaidtrial.domain.FetchValidStartTimeForPaidTrialUseCase.StartTimeLessonType
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ReselectTutorViewModel @Inject constructor(
    private val makeReservationUseCase: MakeReservationUseCase,
    private val createOnDemandLessonV2PaidTrialUseCase: CreateOnDemandLessonV2PaidTrialUseCase,
    private val buildTutorCardsForCurrentlyAvailableTutorsUseCase: BuildTutorCardsForCurrentlyAvailableTutorsUseCase,
    private val buildTutorCardsForSpecificTimeUseCase: BuildTutorCardsForSpecificTimeUseCase,
    private val fetchValidStartTimeForPaidTrialUseCase: FetchValidStartTimeForPaidTrialUseCase,
    private val resourceManager: ResourceManager,
    private val getPaidTrialInfoUseCase: GetPaidTrialInfoUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val router: OnboardingPaidTrialRouter,
) : ViewModel() {

    /**
     * Starts as loading; only the paid trial info collector sets isLoading back to false, and it
     * does so on success and on failure alike.
     */
    private val _uiState = MutableStateFlow(ReselectTutorUiState(isLoading = true))
    val uiState: StateFlow<ReselectTutorUiState>
        get() = _uiState.asStateFlow()

    /**
     * The lazy delegate launches the coroutine on first access only; later reads return the same
     * Job and do not fetch again.
     */
    val initialize: Job by lazy {
        viewModelScope.launch {
            // launchIn returns as soon as collection is launched in viewModelScope, so the info
            // flow runs alongside the start time fetch below instead of blocking it.
            observePaidTrialInfo()

            // Any result other than Result.Success, whatever its subtype, falls to the else branch
            // and leaves the screen.
            when (val result = fetchValidStartTimeForPaidTrialUseCase()) {
                is Result.Success -> {
                    when (val startTimeLessonType = result.data) {
                        StartTimeLessonType.OnDemand -> {
                            val tutorsResult = buildTutorCardsForCurrentlyAvailableTutorsUseCase()
                            if (tutorsResult is Result.Success) {
                                _uiState.update {
                                    it.copy(
                                        tutorCards = tutorsResult.data.toImmutableList(),
                                        lessonType = LessonType.OnDemand,
                                    )
                                }
                            } else {
                                // Navigates without touching uiState, so tutorCards stays empty
                                // and lessonType stays null.
                                router.goToOnboardingPaidTrial(false, null)
                            }
                        }

                        is StartTimeLessonType.Reservation -> {
                            // The same startTime is stored as reservationTime below, and
                            // onScheduleTutorClicked reads it as epoch milliseconds.
                            val tutorsResult = buildTutorCardsForSpecificTimeUseCase(startTimeLessonType.startTime)
                            if (tutorsResult is Result.Success) {
                                _uiState.update {
                                    it.copy(
                                        tutorCards = tutorsResult.data.toImmutableList(),
                                        lessonType = LessonType.Reservation(startTimeLessonType.startTime)
                                    )
                                }
                            } else {
                                router.goToOnboardingPaidTrial(false, null)
                            }
                        }
                    }
                }

                else -> {
                    router.goToOnboardingPaidTrial(false, null)
                }
            }
        }
    }

    private suspend fun observePaidTrialInfo() {
        // Because onEach sits upstream of flowOn, the state updates run on the default dispatcher;
        // MutableStateFlow.update applies them atomically, so this is safe from that thread.
        getPaidTrialInfoUseCase().onEach { result ->
            when (result) {
                is Result.Success -> {
                    // Success also clears errorMessage, which removes a pending booking error if
                    // the info emits again.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = null,
                            header = resourceManager.getString(
                                R.string.talk_to_tutor_for_x_amount,
                                result.data.formattedPrice,
                            ),
                            subHeader = resourceManager.getString(
                                R.string.paid_trial_taste_x_minute,
                                result.data.lessonDurationInMinutes,
                            ),
                        )
                    }
                }

                else -> {
                    // An error keeps the previous header and sub header, since copy leaves them
                    // unchanged.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = resourceManager.getString(R.string.reselect_tutor_failed_error),
                        )
                    }
                }
            }
        }.flowOn(dispatcherProvider.default()).launchIn(viewModelScope)
    }

    fun onScheduleTutorClicked(tutorId: String) {
        viewModelScope.launch {
            // Marks every card as loading before the network call. The flag is cleared on each
            // branch below.
            setTutorCardsLoadingState(true)

            // Reads lessonType once, at click time, and branches on it.
            when (val lessonType = _uiState.value.lessonType) {
                is LessonType.OnDemand -> {
                    val lessonResult = createOnDemandLessonV2PaidTrialUseCase(tutorId)
                    if (lessonResult is Result.Success) {
                        val lesson = lessonResult.data
                        // The lesson id from the created lesson goes into the classroom route
                        // together with the tapped tutor.
                        router.goToPaidTrialClassroom(
                            LessonRequestType.OnDemandPaidTrial(
                                tutorId = tutorId,
                                lessonId = lesson.id
                            )
                        )
                        setTutorCardsLoadingState(false)
                    } else {
                        Timber.e("failed to make on demand lesson")
                        // StateFlow skips values equal to the current one, so an identical message
                        // that is still set does not emit again until onErrorMessageShown clears
                        // it.
                        showErrorMessage(resourceManager.getString(R.string.sorry_something_went_wrong))
                        setTutorCardsLoadingState(false)
                    }
                }

                is LessonType.Reservation -> {
                    val reservationTimeInstant = Instant.ofEpochMilli(lessonType.reservationTime)
                    // The duration passed here is fixed at 30 minutes and is not taken from
                    // lessonDurationInMinutes shown in the sub header.
                    val reservationResult = makeReservationUseCase(
                        tutorId = tutorId,
                        instant = reservationTimeInstant,
                        lessonDurationMins = 30
                    )
                    if (reservationResult is Result.Success) {
                        // After exit the cards are still reset below, as in the failure case.
                        router.exit()
                    } else {
                        Timber.e("failed to make reservation")
                        showErrorMessage(resourceManager.getString(R.string.sorry_something_went_wrong))
                    }

                    setTutorCardsLoadingState(false)
                }

                // Reached when initialize has not yet set a lesson type or has routed away. No
                // booking is attempted.
                null -> {
                    Timber.e("Invalid state")
                    setTutorCardsLoadingState(false)
                }
            }
        }
    }

    /**
     * Copies each card with the new flag; an empty list stays empty. The cards are read from
     * uiState.value, not from the lambda argument.
     */
    private fun setTutorCardsLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                tutorCards = uiState.value.tutorCards.map { tutorCard ->
                    tutorCard.copy(isLoading = isLoading)
                }.toImmutableList()
            )
        }
    }

    /**
     * Only sets the message; isLoading and the cards are left as they are.
     */
    private fun showErrorMessage(message: String) {
        _uiState.update { it.copy(errorMessage = message) }
    }

    /**
     * Resets the message to null so the same text can be set and emitted again later.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Header and sub header stay empty strings until the paid trial info first succeeds;
     * lessonType stays null until initialize picks a branch.
     */
    data class ReselectTutorUiState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val header: String = "",
        val subHeader: String = "",
        val tutorCards: ImmutableList<TutorCardUiState> = persistentListOf(),
        val lessonType: LessonType? = null,
    )

    /**
     * OnDemand books against the tapped tutor straight away. Reservation carries the start time
     * that is converted to an Instant when booking.
     */
    sealed interface LessonType {
        object OnDemand : LessonType
        /**
         * The default of 0L is used only when no time is given; initialize always passes
         * startTime.
         */
        data class Reservation(val reservationTime: Long = 0L) : LessonType
    }
}
