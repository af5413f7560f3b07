/*
 * Defines the service contract for student onboarding on top of PostableApiService rather than
 * GettableApiService, with StudentOnboarding as the model and student_onboardings as the endpoint
 * name.
 */
package com.quavavex.service.studentonboarding

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import retrofit2.Response

interface StudentOnboardingApiService : PostableApiService<StudentOnboarding> {

    override val modelClass: Class<StudentOnboarding>
        get() = StudentOnboarding::class.java

    override val endpointName: String
        get() = "student_onboardings"

    suspend fun current(viewAs: String): Response<QuavavexResponse<StudentOnboarding?>>

    suspend fun snoozeAuthorizedStudentOnboarding(viewAs: String): Response<QuavavexResponse<StudentOnboarding>>

    suspend fun acknowledgeScheduledAuthorizedStudentOnboarding(viewAs: String): Response<QuavavexResponse<StudentOnboarding>>

    /**
     * This takes viewAs before id, the reverse of StudentOnboardingApi.formattedTrialPrice. Both
     * are Strings, so the compiler cannot catch swapped arguments.
     */
    suspend fun formattedTrialPrice(viewAs: String, id: String): Response<QuavavexResponse<String?>>
}
