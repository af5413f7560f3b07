package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.service.studentonboarding.models.PaidTrialStep

/**
 * Where the student stands in the paid trial: the step, whether the trial is offered to them, its
 * price, and after a cancellation by someone else (the tutor) the cancelled lesson and its tutor.
 */
data class PaidTrialState(
    val paidTrialStep: PaidTrialStep,
    val showPaidTrial: Boolean,
    val price: String,
    val isTutorCanceled: Boolean,
    val lessonId: String?,
    val tutorId: String?,
)
