/*
 * Backs the group lesson screen. It reads the lesson id and start time from the navigation
 * arguments and loads the lesson's card once, in init. The booking flow posts the lesson intent
 * and books the lesson. Every change is published through a single UiState; the screen clears
 * errorMessage after showing it, so each error shows once.
 */
package com.quavavex.onboardingpaidtrial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonintent.LessonIntentRepository
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.domain.lesson.GetLessonByIdUseCase
import com.quavavex.domain.lesson.grouplessons.BuildGroupLessonCardsDataLoader
import com.quavavex.domain.lesson.grouplessons.GroupLessonCardUiState
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.toLocalizedMediumDateWithDay
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The group paid trial lesson offered at the chosen time ([ARG_LESSON_ID]): the student books a
 * place in it, or goes back to the time choice.
 */
@HiltViewModel
class ChooseGroupLessonViewModel @Inject constructor(
    private val router: OnboardingPaidTrialRouter,
    private val userSessionManager: UserSessionManager,
    private val cancelLessonUseCase: CancelLessonUseCase,
    private val bookGroupLessonV2UseCase: BookGroupLessonV2UseCase,
    private val nuxOnboardingRepository: NuxOnboardingResponseRepository,
    private val buildGroupLessonCardsDataLoader: BuildGroupLessonCardsDataLoader,
    private val lessonIntentRepository: LessonIntentRepository,
    private val snoozeAuthorizedStudentOnboardingUseCase: SnoozeAuthorizedStudentOnboardingUseCase,
    private val resourceManager: ResourceManager,
    private val getLessonByIdUseCase: GetLessonByIdUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null when the argument is missing; then no card loads and onBookClicked does nothing.
     */
    private val lessonId: String? = savedStateHandle.get<String>(ARG_LESSON_ID)
    /**
     * A missing argument falls back to the epoch instant (0 ms), and that becomes the header.
     */
    private val startTime: Instant =
        Instant.ofEpochMilli(savedStateHandle.get<Long>(ARG_START_TIME_MILLISECONDS) ?: 0L)

    /**
     * The header is fixed at creation as the localized date with weekday and the short time of
     * startTime.
     */
    private val _uiState = MutableStateFlow(
        UiState(header = "${startTime.toLocalizedMediumDateWithDay()} ${startTime.toLocalizedShortTime()}"),
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // Runs once per view model. isLoading turns false whether or not a card was found; a
        // failed result or an empty list leaves lessonCard null.
        viewModelScope.launch {
            val card = lessonId?.let { id ->
                (buildGroupLessonCardsDataLoader(listOf(id)) as? Result.Success)?.data?.firstOrNull()
            }
            _uiState.update { it.copy(isLoading = false, lessonCard = card) }
        }
    }

    fun onBookClicked() {
        val lessonId = lessonId ?: return
        // Set before the coroutine starts, so the button shows loading at once.
        _uiState.update { it.copy(isBooking = true) }
        viewModelScope.launch {
            // The lesson intent is posted only when a user is signed in, and booking waits for the
            // intent's first emission.
            userSessionManager.authUser?.userId?.let { userId ->
                lessonIntentRepository.postIntentOfLessonForGroup(userId, lessonId, startTime).first()
            }
            val result = bookGroupLessonV2UseCase.execute(lessonId)
            // Cleared on both success and failure.
            _uiState.update { it.copy(isBooking = false) }
            // Success leaves the onboarding flow; any other result keeps the screen open and sets
            // an error message for the toast.
            if (result is Result.Success) {
                router.exit()
            } else {
                Timber.e("failed to book the group paid trial lesson")
                _uiState.update { it.copy(errorMessage = resourceManager.getString(R.string.sorry_something_went_wrong)) }
            }
        }
    }

    /**
     * Null passed to the router for its argument.
     */
    fun onBackClicked() = router.goToSelectGroupTimeSlotPaidTrial(null)

    /**
     * Snoozes first, then leaves the flow.
     */
    fun onMaybeLaterClicked() {
        snoozeAuthorizedStudentOnboardingUseCase()
        router.exit()
    }

    /**
     * The screen calls this after its toast, so the same error is not shown again.
     */
    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * isLoading starts true until the init load finishes.
     */
    data class UiState(
        val header: String,
        val isLoading: Boolean = true,
        val lessonCard: GroupLessonCardUiState? = null,
        val isBooking: Boolean = false,
        val errorMessage: String? = null,
    )
}
