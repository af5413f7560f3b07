package com.quavavex.subfeature.lessondetails

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

/**
 * Whether the display user's cancelled lessons are refunded under the student refund policy, so
 * that the policy note shows: subscribed students of the China distribution.
 */
class LessonRefundEligibility @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) {
    fun isEligible(): Boolean =
        environment.distribution == Distribution.China &&
            userSessionManager.displayUser?.hasActivePlan() == true
}
