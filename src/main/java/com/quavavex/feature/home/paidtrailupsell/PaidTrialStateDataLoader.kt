/*
 * Produces a stream of paid-trial upsell state for the current display user. Each non-null user
 * switches to that user's current onboarding record. Each onboarding result is then joined with
 * its formatted trial price to build a PaidTrailState. The last user id seen is kept so refresh
 * can reload onboarding without needing parameters.
 */
package com.quavavex.feature.home.paidtrailupsell

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.studentonboarding.models.ReschedulingInitiator
import com.quavavex.service.studentonboarding.models.paidTrialParams
import com.quavavex.service.studentonboarding.models.paidTrialStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PaidTrialStateDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentOnboardingRepository: StudentOnboardingRepository
) : DataLoader<Unit, Result<PaidTrailState>> {
    /**
     * Set inside load's flow whenever a display user arrives and stays null until then, so refresh
     * before collection starts does nothing.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<PaidTrailState>> {
        return userSessionManager.getDisplayUserFlow()
            .filterNotNull()
            .flatMapLatest {
                userId = it.userId
                studentOnboardingRepository.current(
                    it.userId,
                    if (forceRefresh) {
                        CacheOption.FORCE_REFRESH
                    } else {
                        CacheOption.USE_CACHE
                    }
                )
                    .flatMapConcat { result ->
                        result.flatMapToFlow { onboarding ->
                            if (onboarding == null) {
                                // A missing onboarding record becomes a one-value flow holding an
                                // error result instead of an exception in the stream.
                                flowOf(logAndGetIllegalStateError("StudentOnboarding is null"))
                            } else {
                                studentOnboardingRepository.formattedTrialPrice(onboarding.id)
                                    .map { priceResult ->
                                        priceResult.flatMapSuccess { trialPrice ->
                                            val paidTrialParams = onboarding.paidTrialParams
                                            // isPaidTrialPurchased comes from the user object,
                                            // while step and params come from onboarding; with
                                            // null paidTrialParams, isFromOtherSources is false
                                            // and both lastCanceled ids are null.
                                            wrapInSuccess(
                                                PaidTrailState(
                                                    paidTrialStep = onboarding.paidTrialStep,
                                                    isPaidTrialPurchased = it.isPaidTrialPurchased,
                                                    paidTrialPrice = trialPrice,
                                                    isFromOtherSources = paidTrialParams?.reschedulingInitiator == ReschedulingInitiator.OTHER,
                                                    lastCanceledLessonId = paidTrialParams?.lessonId,
                                                    lastCanceledTutorId = paidTrialParams?.tutorId
                                                )
                                            )
                                        }
                                    }
                            }
                        }
                    }
            }
    }

    override fun refresh() {
        // Uses the user id most recently seen by load.
        userId?.let { studentOnboardingRepository.refreshCurrent(it) }
    }
}
