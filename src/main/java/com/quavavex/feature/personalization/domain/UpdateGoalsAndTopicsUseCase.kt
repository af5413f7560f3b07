/*
 * Turns the picked goal and topic ids into one update of the onboarding answers and returns the
 * repository's result unchanged.
 */
package com.quavavex.feature.personalization.domain

import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseParams
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse

/**
 * Saves the learning goals and focus topics the student picked, by option id.
 */
class UpdateGoalsAndTopicsUseCase(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) {
    /**
     * Empty lists pass through as empty lists, not null: goalIds ["a"] and topicIds [] send goals
     * ["a"] and topics [].
     */
    suspend fun execute(goalIds: List<String>, topicIds: List<String>): Result<NuxOnboardingResponse> =
        nuxOnboardingResponseRepository.updateNuxOnboardingResponse(
            NuxOnboardingResponseParams(proficiency = null, goals = goalIds, topics = topicIds, subGoals = null)
        )
}
