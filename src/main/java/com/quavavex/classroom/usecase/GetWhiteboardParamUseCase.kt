/*
 * Fetches the participant's whiteboard token on the IO dispatcher and returns the repository's
 * result unchanged, success or failure.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.WhiteboardParam
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** The token with which the participant joins the lesson's whiteboard. */
class GetWhiteboardParamUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend operator fun invoke(participantId: String): Result<WhiteboardParam> =
        withContext(dispatcherProvider.io()) {
            // There is no mapping or retry here; a failure reaches the caller exactly as the
            // repository gave it.
            lessonParticipantRepository.getWhiteboardToken(participantId)
        }
}
