/*
 * Builds the onboarding home card's UI state and publishes it through a state flow that starts out
 * loading. Each refresh call puts together an ordered list of items: an optional paid-trial item
 * from GetPaidTrialOnboardingCardItemUseCase, followed by three fixed items for subscribing,
 * tutors and courses. Each fixed item combines a drawable, two localized strings, a click handler
 * taken from the router and a logging tag. The loading flag clears only after refresh has run at
 * least once.
 */
package com.quavavex.feature.home.onboarding

import android.content.Context
import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.LoggingTags
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GetOnboardingCardUiStateUseCase @Inject constructor(
    private val router: OnboardingCardRouter,
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val getPaidTrialOnboardingCardItemUseCase: GetPaidTrialOnboardingCardItemUseCase
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The only mutable state here, so observers see a loading card until the first refresh
     * finishes.
     */
    private val _homeCardUiState = MutableStateFlow(OnboardingCardUiState(isLoading = true))

    /**
     * Exposed as a read-only Flow, so only refresh can change the state.
     */
    override val homeCardUiState: Flow<OnboardingCardUiState> = _homeCardUiState

    /**
     * Evaluated on each access, combining a SupervisorJob with the provider's default dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Rebuilds the full list on every call in a fixed order, with the paid-trial item first when
     * present: 4 items when it returns one, 3 when it returns null.
     */
    override suspend fun refresh() {
        val items = mutableListOf<OnboardingCardItemUiState>()

        // A null result means no paid-trial card applies, so nothing is added.
        getPaidTrialOnboardingCardItemUseCase()?.let { items.add(it) }

        items.add(getSubscribeCardItemUiState())

        items.add(getTutorsCardItemUiState())

        items.add(getCoursesCardItemUiState())

        // Replaces the items and clears isLoading in one update, keeping every other field of the
        // current state; the local list is copied into an immutable list first.
        _homeCardUiState.update { currentState ->
            currentState.copy(
                cardItems = items.toImmutableList(),
                isLoading = false
            )
        }
    }

    /**
     * The router's handler property is passed as it is, not wrapped in a lambda.
     */
    private fun getSubscribeCardItemUiState() = OnboardingCardItemUiState(
        image = com.quavavex.feature.home.R.drawable.onboarding_subscribe_and_start,
        title = context.getString(R.string.subscribe_and_start_learning),
        body = context.getString(R.string.choose_a_learning_plan),
        onClick = router.onSubscribeClick,
        loggingTag = LoggingTags.SUBSCRIBE_BUTTON,
    )

    private fun getTutorsCardItemUiState() = OnboardingCardItemUiState(
        image = com.quavavex.feature.home.R.drawable.onboarding_browse_tutors,
        title = context.getString(R.string.browse_our_community_of_tutors),
        body = context.getString(R.string.find_a_friendly_tutor_to_start),
        onClick = router.onFindATutorClick,
        loggingTag = LoggingTags.SHOW_TUTORS_BUTTON,
    )

    private fun getCoursesCardItemUiState() = OnboardingCardItemUiState(
        image = com.quavavex.feature.home.R.drawable.onboarding_explore_courses,
        title = context.getString(R.string.explore_our_courses),
        body = context.getString(R.string.discover_tailored_courses),
        onClick = router.onChooseACourseClick,
        loggingTag = LoggingTags.COURSES_BUTTON,
    )
}
