package com.quavavex.refundflow.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonparticipant.LessonParticipantRepository.Companion.RefundReason
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MakeRefundRequestUseCase @Inject constructor(
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val authRoleProvider: AuthRoleProvider,
    private val apiRequestBuilder: ApiRequestBuilder
) {

    /**
     * Read on every access, so each refund uses the role current at call time rather than one
     * fixed when the use case was built.
     */
    private val viewAs: String
        get() = authRoleProvider.provide()

    suspend operator fun invoke(
        lessonParticipantId: String,
        refundReason: RefundReason?
    ): Result<LessonParticipant> {
        // Both the request building and the repository call run on the default dispatcher.
        return withContext(dispatcherProvider.default()) {
            // With no reason, the request data is null instead of an empty object, so the refund
            // call carries no reason field at all.
            val apiRequestData = if (refundReason != null) {
                apiRequestBuilder.beginRequest()
                    .put("refundReason", refundReason.serverString)
                    .build()
            } else {
                null
            }

            lessonParticipantRepository.refund(
                lessonParticipantId,
                viewAs,
                apiRequestData
            )
        }
    }
}
