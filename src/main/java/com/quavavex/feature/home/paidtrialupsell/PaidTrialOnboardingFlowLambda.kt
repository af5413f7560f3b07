/*
 * Turns an optional onboarding into a flow of paid-trial state results. When an onboarding is
 * present, the loader's repository supplies its formatted trial price, which is wrapped together
 * with the onboarding and pair in a PaidTrialPriceMappedFlow.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.data.core.Result
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class PaidTrialOnboardingFlowLambda(
    private val loader: PaidTrialStateDataLoader,
    private val pair: Pair<String, Boolean>,
) {
    suspend operator fun invoke(studentOnboarding: StudentOnboarding?): Flow<Result<PaidTrialState>> =
        studentOnboarding?.let { onboarding ->
            val trialLessonPrice = loader.studentOnboardingRepository.formattedTrialPrice(onboarding.id)
            PaidTrialPriceMappedFlow(trialLessonPrice, onboarding, pair)
        } ?: flowOf(Result.IllegalStateError(message = "StudentOnboarding is null"))
}
