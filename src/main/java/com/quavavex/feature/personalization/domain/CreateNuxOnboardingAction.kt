package com.quavavex.feature.personalization.domain

import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse

/**
 * Starts the record of a new student's onboarding answers; takes the student's user id.
 */
class CreateNuxOnboardingAction(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) : Action<String, Result<NuxOnboardingResponse>> {
    override suspend fun execute(params: String): Result<NuxOnboardingResponse> =
        nuxOnboardingResponseRepository.createNuxOnboardingResponse(params)
}
