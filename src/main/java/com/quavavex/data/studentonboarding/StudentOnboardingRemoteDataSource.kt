/*
 * Extends the generic keyed onboarding source with five calls. They post a request body, read the
 * current onboarding, snooze or acknowledge it, and fetch a formatted trial price by id.
 */
package com.quavavex.data.studentonboarding

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import com.quavavex.service.studentonboarding.models.StudentOnboardingRequestBody

abstract class StudentOnboardingRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentOnboarding, ApiRequestData>(errorHandler) {
    abstract suspend fun post(params: StudentOnboardingRequestBody): Result<StudentOnboarding>
    /**
     * There may be no current onboarding, so a successful Result can hold null here, unlike the
     * other calls.
     */
    abstract suspend fun current(): Result<StudentOnboarding?>
    abstract suspend fun snoozeAuthorizedStudentOnboarding(): Result<StudentOnboarding>
    abstract suspend fun acknowledgeScheduledAuthorizedStudentOnboarding(): Result<StudentOnboarding>
    abstract suspend fun formattedTrialPrice(id: String): Result<String>
}
