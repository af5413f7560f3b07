/*
 * Use case that forwards a correction's reported flag to the repository, run through the Action
 * interface with a Params holder.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRepository
import com.quavavex.domain.core.Action
import javax.inject.Inject

class ReportCorrectionAction @Inject constructor(
    private val correctiveFeedbackCorrectionRepository: CorrectiveFeedbackCorrectionRepository,
) : Action<ReportCorrectionAction.Params, Unit> {

    /**
     * Produces no value; any exception thrown by report reaches the caller uncaught.
     */
    override suspend fun execute(params: Params) {
        correctiveFeedbackCorrectionRepository.report(params.correctionId, params.isReported)
    }

    data class Params(
        val correctionId: String,
        val isReported: Boolean,
    )
}
