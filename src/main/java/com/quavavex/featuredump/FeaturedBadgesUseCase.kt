/*
 * Builds the featured-badge view state for a tutor and publishes it through a state flow. Calling
 * invoke with a scope and tutor id starts a collection in that scope that pairs a one-time fetch
 * of feedback options for the current display user with the tutor's stats stream. Each stat is
 * matched to its option by id and turned into a badge, so a badge carries the option's name and
 * icon and the stat's tier. Only successful results replace the state; error results are just
 * logged. Each invoke call launches its own collector, which runs until the given scope ends.
 */
package com.quavavex.featuredump

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository
import com.quavavex.featuredump.badges.FeaturedBadgeViewState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStat
import com.quavavex.uicomponent.badge.BadgeViewData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

class FeaturedBadgesUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val tutorFeedbackStatRepository: TutorFeedbackStatRepository,
    private val tutorFeedbackOptionsRepository: TutorFeedbackOptionsRepository,
    private val userSessionManager: UserSessionManager,
    private val supportUseCase: FeaturedBadgesSupportUseCase,
) {
    /**
     * Holds the default view state until the first successful result, and keeps the last
     * successful one through later errors.
     */
    private val _uiState = MutableStateFlow(FeaturedBadgeViewState())
    val uiState: StateFlow<FeaturedBadgeViewState> = _uiState

    operator fun invoke(coroutineScope: CoroutineScope, tutorId: String) {
        // When disabled, nothing is launched and uiState stays at its default.
        if (!supportUseCase.isEnabled) return

        // The user id is read once per call, so a later change of display user does not refetch
        // the options.
        val userId = userSessionManager.displayUserFlow.value?.userId
        if (userId == null) {
            Timber.d("FeaturedBadgesUseCase: display user is null, skipping featured badges")
            return
        }
        combine(
            flow { emit(tutorFeedbackOptionsRepository.getTutorFeedbackOptions(userId)) },
            tutorFeedbackStatRepository.getStats(tutorId, true)
        ) { optionsResult, statsResult ->
            combineSuccess(optionsResult, statsResult) { tutorFeedbackOptions, tutorStats ->
                // Index options by id so stats can be matched to their option
                val optionsById = tutorFeedbackOptions.associateBy { it.id }
                val vs = tutorStats.asViewState(optionsById)
                // The first argument is true only when at least one stat matched an option, e.g.
                // stats with no known option ids give false and an empty list.
                FeaturedBadgeViewState(vs.isNotEmpty(), vs).wrapInSuccess()
            }
        }
            .distinctUntilChanged()
            .onEach {
                // The Success branch is the only path that writes to _uiState.
                when (it) {
                    is Result.ApiError -> Timber.e("Api error code: ${it.code}")
                    is Result.IllegalStateError -> it.message?.let { msg -> Timber.e(msg) }
                    is Result.NetworkError -> Timber.w(it.exception)
                    is Result.Success -> _uiState.update { _ -> it.data }
                }
            }.flowOn(dispatcherProvider.default()).launchIn(coroutineScope)
    }

    /**
     * Keeps the order of the stats; a stat whose option id is missing from the map is dropped, so
     * three stats with one unknown id yield two badges.
     */
    private fun List<TutorFeedbackStat>.asViewState(
        options: Map<String, TutorFeedbackOption>,
    ) = mapNotNull {
        val option = options[it.feedbackOptionId] ?: return@mapNotNull null
        val tier = it.tier.asViewData()
        BadgeViewData(option.name, tier, option.iconUrl)
    }

    /**
     * With no else branch, this expression when fails to compile if a new tier is added to
     * TutorFeedbackStat.Tier until it is mapped here.
     */
    private fun TutorFeedbackStat.Tier.asViewData(): BadgeViewData.Tier {
        return when (this) {
            TutorFeedbackStat.Tier.UNKNOWN -> BadgeViewData.Tier.UNKNOWN
            TutorFeedbackStat.Tier.BRONZE -> BadgeViewData.Tier.BRONZE
            TutorFeedbackStat.Tier.SILVER -> BadgeViewData.Tier.SILVER
            TutorFeedbackStat.Tier.GOLD -> BadgeViewData.Tier.GOLD
        }
    }
}
