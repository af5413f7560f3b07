/*
 * Wraps a non-null StudentOnboarding in a success result, and turns null into an IllegalStateError
 * with a fixed message.
 */
package com.quavavex.onboardingpaidtrial.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.studentonboarding.models.StudentOnboarding

suspend fun mapOnboardingToResult(
    onboarding: StudentOnboarding?
): Result<StudentOnboarding> {
    return onboarding?.wrapInSuccess()
        ?: Result.IllegalStateError(message = "StudentOnboarding is null")
}
