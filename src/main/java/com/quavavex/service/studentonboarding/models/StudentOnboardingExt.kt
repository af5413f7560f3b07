package com.quavavex.service.studentonboarding.models

/**
 * The private paid trial's step; a trial without one hasn't started.
 */
val StudentOnboarding.paidTrialStep: PaidTrialStep
    get() = privatePT.step ?: PaidTrialStep.NOT_STARTED

val StudentOnboarding.paidTrialParams: PaidTrialParams?
    get() = privatePT.params
