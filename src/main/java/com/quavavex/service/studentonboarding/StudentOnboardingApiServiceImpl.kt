/*
 * Implements the onboarding service by passing each call to the StudentOnboardingApi proxy with
 * its arguments unchanged, except that formattedTrialPrice reorders them.
 */
package com.quavavex.service.studentonboarding

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudentOnboardingApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentOnboardingApi: StudentOnboardingApi,
) : StudentOnboardingApiService {

    override suspend fun current(viewAs: String) = studentOnboardingApi.current(viewAs)

    override suspend fun snoozeAuthorizedStudentOnboarding(viewAs: String) =
        studentOnboardingApi.snoozeAuthorizedStudentOnboarding(viewAs)

    override suspend fun acknowledgeScheduledAuthorizedStudentOnboarding(viewAs: String) =
        studentOnboardingApi.acknowledgeScheduledAuthorizedStudentOnboarding(viewAs)

    /**
     * The arguments are reordered for the Retrofit call: formattedTrialPrice("v", "o1") requests
     * /api/student_onboardings/o1/formatted_trial_price?viewAs=v.
     */
    override suspend fun formattedTrialPrice(viewAs: String, id: String) =
        studentOnboardingApi.formattedTrialPrice(id, viewAs)
}
