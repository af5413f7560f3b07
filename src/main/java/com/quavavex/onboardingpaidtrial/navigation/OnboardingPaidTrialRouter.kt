package com.quavavex.onboardingpaidtrial.navigation

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Where the paid-trial booking screens lead. navigationimpl's RouterModule builds it from the
 * paid-trial, classroom and checkout coordinators.
 */
class OnboardingPaidTrialRouter(
    val goToOnboardingPaidTrial: (startOnCallNowTab: Boolean, lessonId: String?) -> Unit,
    val goToGroupPaidTrial: (startTimeMilliseconds: Long, lessonId: String?) -> Unit,
    val goToSelectGroupTimeSlotPaidTrial: (lessonId: String?) -> Unit,
    val goToPaidTrialClassroom: (LessonRequestType) -> Unit,
    val exit: () -> Unit,
)
