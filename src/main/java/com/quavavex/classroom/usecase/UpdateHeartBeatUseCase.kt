/*
 * Sends one heartbeat for a participant in a lesson through the repository on the IO dispatcher
 * and returns its Result. Each call sends exactly one, so repeating it is left to the caller.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Tells the server that the participant is still in the lesson. */
class UpdateHeartBeatUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend fun execute(lessonId: String, lessonParticipantId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) {
            // The arguments go to heartbeat as participant id, then lesson id, which is the
            // reverse of execute's parameter order.
            lessonParticipantRepository.heartbeat(lessonParticipantId, lessonId)
        }
}
