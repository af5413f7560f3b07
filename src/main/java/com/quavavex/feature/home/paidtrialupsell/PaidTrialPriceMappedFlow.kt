/*
 * Adapts a price flow into paid trial state. Each collection collects the price flow anew and
 * emits one state result per price result. A successful price is combined with the onboarding's
 * paid trial step and params and with the offer flag held in the pair's second value.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.data.core.Result
import com.quavavex.service.studentonboarding.models.ReschedulingInitiator
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import com.quavavex.service.studentonboarding.models.paidTrialParams
import com.quavavex.service.studentonboarding.models.paidTrialStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the trial lesson's price to the paid trial state of the student's onboarding; [pair] is the
 * student's id and whether the paid trial is offered to them.
 */
internal class PaidTrialPriceMappedFlow(
    private val trialLessonPrice: Flow<Result<String>>,
    private val onboarding: StudentOnboarding,
    private val pair: Pair<String, Boolean>,
) : Flow<Result<PaidTrialState>> {
    override suspend fun collect(collector: FlowCollector<Result<PaidTrialState>>) {
        trialLessonPrice.collect { priceResult ->
            collector.emit(
                priceResult.mapSuccess { price ->
                    val params = onboarding.paidTrialParams
                    // Without params, the tutor isn't marked as cancelled and lessonId and tutorId
                    // are null. With params, only OTHER as the initiator counts as a tutor
                    // cancellation.
                    PaidTrialState(
                        paidTrialStep = onboarding.paidTrialStep,
                        showPaidTrial = pair.second,
                        price = price,
                        isTutorCanceled = params?.reschedulingInitiator == ReschedulingInitiator.OTHER,
                        lessonId = params?.lessonId,
                        tutorId = params?.tutorId,
                    )
                },
            )
        }
    }
}
