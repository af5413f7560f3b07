/*
 * Builds the onboarding card list shown on the home screen and publishes it through a state flow
 * that starts out loading. Each refresh reads the current student balance and adds a free-trial
 * card only when the balance succeeds with non-zero minutes. It then appends subscribe, tutor and
 * course cards and clears the loading flag. Card clicks go to the router, and the free-trial click
 * builds an on-demand request from a feature flag.
 */
package com.quavavex.feature.home

import android.content.Context

import com.quavavex.common.model.LessonRequestType
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import kotlin.coroutines.CoroutineContext

class GetOnboardingCardUiStateUseCase @Inject constructor(
    private val studentBalanceManager: StudentBalanceManager,
    private val router: OnboardingCardRouter,
    @ApplicationContext
    private val context: Context,
    private val featureFlagManager: FeatureFlagManager,
    private val dispatcherProvider: DispatcherProvider,
) : HomeCardUseCase<HomeCardUiState> {
    /**
     * Each read of this getter creates a new SupervisorJob, so no job is shared between accesses;
     * each context runs on the default dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Starts with isLoading true so observers see a loading state until the first refresh
     * finishes.
     */
    private val _homeCardUiState = MutableStateFlow(OnboardingCardUiState(isLoading = true))
    override val homeCardUiState: Flow<OnboardingCardUiState> = _homeCardUiState

    /**
     * Evaluated on the first free-trial click and cached for this instance's lifetime, so later
     * flag changes are not picked up.
     */
    private val lessonV2Enabled: Boolean by lazy {
        featureFlagManager.contains(name = FeatureFlagName.PhoenixAndroid)
    }

    override suspend fun refresh() {
        val homeCardUiStateList: MutableList<OnboardingCardItemUiState> = mutableListOf()

        // Takes only the first emission, so refresh captures a snapshot and does not follow later
        // balance changes.
        val studentBalance = studentBalanceManager.getBalance().first()

        when (studentBalance) {
            is Result.Success -> {
                val trialMinutes = studentBalance.data.allMinutes

                // A failed balance or zero minutes skips the trial card: 30 minutes gives four
                // cards, while 0 gives three.
                if (trialMinutes != 0) {
                    homeCardUiStateList.add(
                        getFreeTrialCardItemUiState(trialMinutes),
                    )
                }
            }

            else -> Unit
        }

        // These three cards are added on every refresh, after any trial card, so their relative
        // order never changes.
        homeCardUiStateList.add(
            getSubscribeCardItemUiState(),
        )
        homeCardUiStateList.add(
            getTutorsCardItemUiState(),
        )
        homeCardUiStateList.add(
            getCoursesCardItemUiState(),
        )

        // Replaces the whole list and clears loading in one update, keeping the other fields of
        // the current state.
        _homeCardUiState.update {
            it.copy(homeCardUiStateList = homeCardUiStateList, isLoading = false)
        }
    }

    /**
     * The minute count is formatted into the info text, for example "30" when 30 minutes remain.
     */
    private fun getFreeTrialCardItemUiState(trialMinutes: Int): OnboardingCardItemUiState =
        OnboardingCardItemUiState(
            imageDrawable = R.drawable.ic_free_trial,
            title = context.getString(R.string.take_your_free_trial),
            infoCardText = context.getString(R.string.start_advancing_your_english, trialMinutes),
            onClick = ::startOnDemandCall,
        )

    private fun startOnDemandCall() {
        // The useAssignedTutor value comes from the cached PhoenixAndroid flag.
        router.onFreeTrialClick(
            LessonRequestType.OnDemandAssigned(
                useAssignedTutor = lessonV2Enabled,
            ),
        )
    }

    /**
     * The router's handler is passed as is, not invoked here; unlike the trial card, this card and
     * the next two carry a logging tag.
     */
    private fun getSubscribeCardItemUiState(): OnboardingCardItemUiState =
        OnboardingCardItemUiState(
            imageDrawable = R.drawable.onboarding_subscribe,
            title = context.getString(R.string.subscribe_and_start_learning),
            infoCardText = context.getString(R.string.choose_a_learning_plan),
            onClick = router.onSubscribeClick,
            emberEventTag = LoggingTags.SUBSCRIBE_BUTTON,
        )

    private fun getTutorsCardItemUiState(): OnboardingCardItemUiState =
        OnboardingCardItemUiState(
            imageDrawable = R.drawable.onboarding_discovery,
            title = context.getString(R.string.find_a_tutor),
            infoCardText = context.getString(R.string.find_a_friendly_tutor_to_start),
            onClick = router.onFindATutorClick,
            emberEventTag = LoggingTags.SHOW_TUTORS_BUTTON,
        )

    private fun getCoursesCardItemUiState(): OnboardingCardItemUiState =
        OnboardingCardItemUiState(
            imageDrawable = R.drawable.onboarding_courses,
            title = context.getString(R.string.choose_a_course),
            infoCardText = context.getString(R.string.discover_tailored_courses),
            onClick = router.onChooseACourseClick,
            emberEventTag = LoggingTags.COURSES_BUTTON,
        )
}
