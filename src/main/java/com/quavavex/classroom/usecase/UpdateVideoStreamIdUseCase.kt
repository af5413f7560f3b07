/*
 * Stores a video stream id on a participant by sending a partial update through the repository on
 * the IO dispatcher and returning its Result.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Records on the participant the id of the video stream that the student publishes. */
class UpdateVideoStreamIdUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend operator fun invoke(participantId: String, videoStreamId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) {
            // The parameters carry only videoStreamId, so the update names no other field.
            lessonParticipantRepository.update(participantId, LessonParticipantParameters(videoStreamId = videoStreamId))
        }
}
