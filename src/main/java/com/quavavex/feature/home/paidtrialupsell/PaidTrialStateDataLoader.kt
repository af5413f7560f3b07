/*
 * Builds a stream of paid trial state for the displayed user by pairing the user id with that
 * user's known paid trial eligibility, then loading the user's onboarding data. Each distinct pair
 * restarts the onboarding load, and each onboarding result goes with the collector to
 * PaidTrialStateFlatMapLatest. The last combined user id is kept so refresh can target it.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

class PaidTrialStateDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    internal val studentOnboardingRepository: StudentOnboardingRepository,
) : DataLoader<Unit, Result<PaidTrialState>> {

    /**
     * Set inside the combine lambda on each combined emission, so it stays null until load has
     * been collected.
     */
    private var userId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(
        params: Unit,
        forceRefresh: Boolean
    ): Flow<Result<PaidTrialState>> {
        // The same cache option is used for every onboarding request this flow makes, including
        // those after a user change.
        return combine(
            userSessionManager.displayUserIdFlow(),
            userSessionManager.displayUserFlow
                // Skip users whose paid trial eligibility is not known yet.
                .mapNotNull { it?.isPaidTrialEligible }
                .distinctUntilChanged()
        ) { userId, isPaidTrialEligible ->
            this.userId = userId
            // A change in eligibility reloads the onboarding data, which offers the paid trial only to
            // an eligible student; transformLatest drops the previous user's stream.
            userId to isPaidTrialEligible
        }
            .distinctUntilChanged()
            .transformLatest { pair ->
                studentOnboardingRepository.current(
                    pair.first,
                    cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
                ).collect { onboardingResult ->
                    PaidTrialStateFlatMapLatest(this@PaidTrialStateDataLoader, pair)(this, onboardingResult)
                }
            }
    }

    /**
     * Does nothing until load has produced a user id, since userId is still null.
     */
    override fun refresh() {
        userId?.let { userId ->
            studentOnboardingRepository.refreshCurrent(userId = userId)
        }
    }
}
