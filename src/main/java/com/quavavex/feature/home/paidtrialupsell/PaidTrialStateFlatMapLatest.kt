/*
 * Forwards to a collector every paid-trial state produced from one onboarding result, delegating
 * the per-onboarding work to PaidTrialOnboardingFlowLambda.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.data.core.Result
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PaidTrialStateFlatMapLatest(
    private val loader: PaidTrialStateDataLoader,
    private val pair: Pair<String, Boolean>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<PaidTrialState>>,
        result: Result<StudentOnboarding?>,
    ) {
        val lambda = PaidTrialOnboardingFlowLambda(loader, pair)
        // emitAll suspends until the mapped flow completes, so this collector emits nothing else
        // until that flow ends.
        collector.emitAll(result.flatMapToFlow(lambda::invoke))
    }
}
