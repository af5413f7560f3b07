/*
 * Sends the chosen level as the only filled field of an onboarding answers update.
 */
package com.quavavex.feature.personalization.domain

import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseParams
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse

/**
 * Saves the English level the student picked among the onboarding answers.
 */
class UpdateProficiencyLevelUseCase(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) {
    /**
     * The level goes out as text with no range check, so 3 becomes "3" and -1 becomes "-1". The
     * repository's result is returned unchanged.
     */
    suspend fun execute(level: Int): Result<NuxOnboardingResponse> =
        nuxOnboardingResponseRepository.updateNuxOnboardingResponse(
            NuxOnboardingResponseParams(proficiency = level.toString(), goals = null, topics = null, subGoals = null)
        )
}
