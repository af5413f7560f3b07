/*
 * Streams the tutors recommended to the display user as a Result and restarts for each new display
 * user id. For each id, loadRecommendations emits into this flow's collector, given the id and
 * forceRefresh. refresh asks the recommendation repository to refresh the list for the stored
 * userId.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.core.Result
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.data.tutorrecommendation.TutorRecommendationRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The tutors recommended to the display user, with their profiles and statuses.
 */
class TutorRecommendationDataLoader @Inject constructor(
    internal val recommendationRepository: TutorRecommendationRepository,
    private val userSessionManager: UserSessionManager,
    internal val tutorStatusRepository: TutorStatusRepository,
    internal val profileRepository: TutorProfileRepository,
    internal val tutorPlatformProvider: TutorPlatformProvider,
) : DataLoader<Unit, Result<TutorRecommendationDomainModel>> {
    /**
     * Read by refresh, which does nothing while this is null.
     */
    internal var userId: String? = null

    /**
     * transformLatest cancels the load for a previous user once a new id arrives, so only the
     * latest user's recommendations are emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<TutorRecommendationDomainModel>> =
        userSessionManager.displayUserIdFlow().transformLatest { userId ->
            loadRecommendations(this, userId, forceRefresh)
        }

    override fun refresh() {
        userId?.let(recommendationRepository::refreshForStudent)
    }
}
