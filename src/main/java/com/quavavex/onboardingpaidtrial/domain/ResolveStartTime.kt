/*
 * Derives the paid-trial start time from the onboarding's private trial state. Only an
 * intent-initiated trial reschedule that carries an intent id is resolved. In that case the lesson
 * intent is looked up by id, the first result its flow emits is taken, and that result is mapped
 * through mapLessonIntentToStartTimeLessonType. Every other combination of id, step and initiator
 * yields an illegal-state error.
 */
package com.quavavex.onboardingpaidtrial.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.onboardingpaidtrial.domain.FetchValidStartTimeForPaidTrialUseCase.StartTimeLessonType
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.service.studentonboarding.models.ReschedulingInitiator
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun FetchValidStartTimeForPaidTrialUseCase.resolveStartTime(
    onboarding: StudentOnboarding
): Result<StartTimeLessonType> {
    // A missing step is only logged here, and execution goes on. Because the step is then null,
    // the when below ends in the error branch.
    if (onboarding.privatePT?.step == null) {
        Timber.e("privatePT.step should not be null")
    }

    val rescheduleWithIntentId = onboarding.privatePT?.params?.rescheduleWithIntentId
    val step = onboarding.privatePT?.step
    val reschedulingInitiator = onboarding.privatePT?.params?.reschedulingInitiator

    return when {
        rescheduleWithIntentId != null &&
            step == PaidTrialStep.RESCHEDULE_TRIAL &&
            reschedulingInitiator == ReschedulingInitiator.INTENT -> {
            lessonIntentRepository
                .getById(rescheduleWithIntentId)
                .first()
                .flatMapSuccess { mapLessonIntentToStartTimeLessonType(it) }
        }

        else -> {
            logAndGetIllegalStateError("Invalid state")
        }
    }
}
