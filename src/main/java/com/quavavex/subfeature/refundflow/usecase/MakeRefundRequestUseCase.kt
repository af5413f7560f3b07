/*
 * Sends a refund request for one lesson participant through the repository and returns its Result,
 * wrapping an optional reason into request parameters. The work runs on the provider's default
 * dispatcher.
 */
package com.quavavex.subfeature.refundflow.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantParameters.RefundReason
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MakeRefundRequestUseCase @Inject constructor(
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * As an operator, callers invoke the use case directly, as in useCase(id, reason), and the
     * call suspends until the repository answers.
     */
    suspend operator fun invoke(
        lessonParticipantId: String,
        refundReason: RefundReason?
    ): Result<LessonParticipant> {
        // With no reason, no parameters are sent, so the refund call carries no reason field at all.
        return withContext(dispatcherProvider.default()) {
            // The repository's Result is returned as is, and any exception it throws reaches the
            // caller.
            lessonParticipantRepository.refund(
                lessonParticipantId,
                refundReason?.let { LessonParticipantParameters(refundReason = it) }
            )
        }
    }
}
