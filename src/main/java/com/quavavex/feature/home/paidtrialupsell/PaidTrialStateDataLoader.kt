package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.mapSuccess
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

class PaidTrialStateDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentOnboardingRepository: StudentOnboardingRepository,
) : DataLoader<Unit, Result<PaidTrialState>> {

    /**
     * Set by the latest combined emission so refresh() targets the user currently being loaded.
     */
    private var userId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(
        params: Unit,
        forceRefresh: Boolean
    ): Flow<Result<PaidTrialState>> {
        // Nothing is emitted until there is a user id and a known eligibility. forceRefresh
        // applies to every reload, not only the first.
        return combine(
            userSessionManager.displayUserIdFlow(),
            userSessionManager.displayUserFlow
                // Skip users whose paid trial eligibility is not known yet.
                .mapNotNull { it?.isPaidTrialEligible }
                .distinctUntilChanged()
        ) { userId, isPaidTrialEligible ->
            this.userId = userId
            // Eligibility is in the key only so that a change in it reloads the onboarding data;
            // transformLatest drops the previous user's stream.
            userId to isPaidTrialEligible
        }
            .distinctUntilChanged()
            .transformLatest { (userId, _) ->
                emitAll(
                    studentOnboardingRepository.current(
                        userId,
                        cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
                    ).flatMapLatest { onboardingResult ->
                        flowOf(onboardingResult).map { result ->
                            result.mapSuccess { studentOnboarding ->
                                studentOnboarding.paidTrialState()
                            }
                        }
                    }
                )
            }
    }

    override fun refresh() {
        // Before load() has emitted, userId is null and this does nothing.
        userId?.let { userId ->
            studentOnboardingRepository.refreshCurrent(userId = userId)
        }
    }
}
