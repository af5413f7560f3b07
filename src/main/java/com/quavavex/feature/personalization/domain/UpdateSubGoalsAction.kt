/*
 * Implements the Action contract for one sub-goal answer by wrapping it in an onboarding answers
 * update with only the sub-goals field set.
 */
package com.quavavex.feature.personalization.domain

import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseParams
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse

/**
 * Saves the answer to one goal question: the chosen option ids and the text typed for "other".
 */
class UpdateSubGoalsAction(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) : Action<NuxOnboardingResponseParams.SubGoalResponse, Result<NuxOnboardingResponse>> {
    /**
     * Each call sends a one-element list, so several questions take several calls. The
     * repository's result is returned as is.
     */
    override suspend fun execute(params: NuxOnboardingResponseParams.SubGoalResponse): Result<NuxOnboardingResponse> =
        nuxOnboardingResponseRepository.updateNuxOnboardingResponse(
            NuxOnboardingResponseParams(proficiency = null, goals = null, topics = null, subGoals = listOf(params))
        )
}
