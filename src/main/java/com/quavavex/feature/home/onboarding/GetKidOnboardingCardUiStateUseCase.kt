/*
 * Holds the Kids onboarding card in a state flow that starts as loading. It gets its two items,
 * subscribe and browse tutors, only when refresh runs. Refresh builds the items from the router's
 * actions, the feature's drawables and texts read from the application context, and it clears
 * loading in the same update. Until the first refresh the card stays in its loading state.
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The onboarding card of the Kids app: choosing a plan and finding a tutor (no trial lesson and no
 * courses there).
 */
class GetKidOnboardingCardUiStateUseCase @Inject constructor(
    private val router: OnboardingCardRouter,
    @ApplicationContext private val context: Context,
    private val dispatcher: DispatcherProvider,
) : HomeCardUseCase<HomeCardUiState> {
    private val _homeCardUiState = MutableStateFlow(OnboardingCardUiState(isLoading = true))

    /**
     * Exposed read-only; only refresh writes the backing flow.
     */
    override val homeCardUiState: Flow<OnboardingCardUiState> = _homeCardUiState

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher.default()

    override suspend fun refresh() {
        // update applies the copy to the current value atomically, so the state's other fields
        // keep their values. Each repeated refresh rebuilds the same two items and reads the texts
        // again.
        _homeCardUiState.update {
            it.copy(
                cardItems = listOf(
                    OnboardingCardItemUiState(
                        image = com.quavavex.feature.home.R.drawable.onboarding_subscribe_and_start,
                        title = context.getString(R.string.subscribe_and_start_learning),
                        body = context.getString(R.string.choose_a_learning_plan),
                        onClick = router.onSubscribeClick,
                        loggingTag = LoggingTags.SUBSCRIBE_BUTTON,
                    ),
                    OnboardingCardItemUiState(
                        image = com.quavavex.feature.home.R.drawable.onboarding_browse_tutors,
                        title = context.getString(R.string.browse_our_community_of_tutors),
                        body = context.getString(R.string.find_a_friendly_tutor_to_start),
                        onClick = router.onFindATutorClick,
                        loggingTag = LoggingTags.SHOW_TUTORS_BUTTON,
                    ),
                ),
                isLoading = false,
            )
        }
    }
}
