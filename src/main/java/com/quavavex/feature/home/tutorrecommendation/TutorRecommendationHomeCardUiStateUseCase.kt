/*
 * Turns the recommendation loader's stream into the state of the tutor recommendation card, held
 * as a StateFlow in this use case's own coroutine scope. The flow is built lazily the first time
 * homeCardUiState is read and then starts at once. Until the first result arrives it holds a
 * hidden loading state. refresh is passed on to the loader, and onCleared cancels the scope, which
 * ends the shared flow.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.core.Result
import com.quavavex.data.tutorprofile.accent
import com.quavavex.data.tutorprofile.accentFlag
import com.quavavex.data.tutorprofile.displayPercentPositiveReviews
import com.quavavex.data.tutorprofile.tutorRatingFromLegacy
import com.quavavex.data.tutorstatus.availability
import com.quavavex.domain.core.load
import com.quavavex.domain.tutor.AvatarResolution
import com.quavavex.domain.tutor.TutorUtils
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.ZoneId
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The tutors recommended to a subscriber; hidden when there are none or they can't be loaded.
 */
class TutorRecommendationHomeCardUiStateUseCase @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val tutorRecommendationDataLoader: TutorRecommendationDataLoader,
    private val router: TutorRecommendationCardRouter,
    private val tutorUtils: TutorUtils,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The stateIn below runs in this scope. SupervisorJob keeps one failing child from cancelling
     * the scope's other work.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher.default()

    /**
     * Lazy, so the loader is collected only once this property is read. Eagerly then keeps
     * collection running until onCleared, and every reader shares the one StateFlow.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // Each Result maps to one card state. Any result that is not a Success gives an empty
        // tutor list and so a hidden card.
        tutorRecommendationDataLoader.load()
            .map { result ->
                val tutors = (result as? Result.Success)?.data?.tutors.orEmpty()
                // For example, two joined tutors give hideCard false and two pager states, in the
                // loader's order.
                TutorRecommendationCardUiState(
                    hideCard = tutors.isEmpty(),
                    tutorPagerUiStates = tutors.map { it.toUiState() }.toImmutableList(),
                    onExploreAllTutorsClick = router.goToTutorDiscovery,
                    onTutorProfileClick = router.onTutorProfileClick,
                )
            }
            .flowOn(dispatcher.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = TutorRecommendationCardUiState(hideCard = true, isLoading = true),
            )
    }

    /**
     * startYear is the year of approvedTime in the device's time zone, so an approval near the
     * turn of a year can show either year. A missing status counts as unavailable.
     */
    private fun TutorRecommendationDomainModel.Tutor.toUiState() = TutorPagerUiState(
        tutorId = id,
        name = displayName,
        avatarUrl = tutorUtils.buildAvatarUrl(tutorId = id, resolution = AvatarResolution.HIGH),
        percentPositiveReviews = profile.tutorRatingFromLegacy?.displayPercentPositiveReviews,
        accentStringResId = profile.accent,
        flagResId = profile.accentFlag,
        startYear = approvedTime?.atZone(ZoneId.systemDefault())?.year?.toString(),
        isAvailable = status?.availability ?: false,
    )

    override suspend fun refresh() {
        tutorRecommendationDataLoader.refresh()
    }

    override fun onCleared() {
        // Stops the eager collection, so the state flow no longer updates.
        cancel()
    }
}
