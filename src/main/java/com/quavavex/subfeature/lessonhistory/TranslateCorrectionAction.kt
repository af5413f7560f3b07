/*
 * Wraps one repository call as an Action. The input string goes to the corrective-feedback
 * correction repository, and its Result comes back unchanged, failures included.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository
import com.quavavex.domain.core.Action
import javax.inject.Inject

/**
 * The reasoning of one correction, translated by the service.
 */
class TranslateCorrectionAction @Inject constructor(
    private val correctiveFeedbackCorrectionRepository: CorrectiveFeedbackCorrectionRepository,
) : Action<String, Result<String>> {

    override suspend fun execute(params: String): Result<String> =
        correctiveFeedbackCorrectionRepository.getTranslatedReasoning(params)
}
