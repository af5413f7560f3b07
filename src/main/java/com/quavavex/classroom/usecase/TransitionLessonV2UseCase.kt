/*
 * Finds the display user's participant record in a lesson and asks the repository for the
 * transition that matches the requested state. The work runs on the default dispatcher. The user
 * id comes from the session, the participant list is read once from the repository's flow, and the
 * first entry with that user id is picked. A missing display user, a failed read or no matching
 * participant each end the call early with an error Result, before any transition is asked for.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Moves the display user's place in a lesson on: into the lobby, into the classroom, done, or
 * cancelled. A confirmed place is the only other state, and a place is never moved back to it.
 */
class TransitionLessonV2UseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val participantRepository: LessonParticipantRepository,
) {
    suspend fun execute(lessonId: String, state: LessonParticipant.State): Result<LessonParticipant> =
        withContext(dispatcherProvider.default()) {
            val userId = userSessionManager.displayUser?.userId
                ?: return@withContext logAndGetIllegalStateError("Display user was null when one was expected")
            // first() takes only the first emission of the flow and then stops collecting it.
            val participantsResult = participantRepository.getMany(LessonParticipantParameters(lessonId = lessonId, userId = userId)).first()
            // A non-success is passed on through mapError, and no transition is attempted.
            if (participantsResult !is Result.Success) return@withContext participantsResult.mapError()
            // The list is checked by user id again. If several entries match, only the first is
            // moved.
            val participant = participantsResult.data.firstOrNull { it.userId == userId }
                ?: return@withContext logAndGetIllegalStateError("No participant for user $userId in lesson $lessonId")
            when (state) {
                LessonParticipant.State.LOBBY -> participantRepository.transitionToLobby(participant.id)
                LessonParticipant.State.CLASSROOM -> participantRepository.transitionToClassroom(participant.id)
                LessonParticipant.State.DONE -> participantRepository.transitionToDone(participant.id)
                LessonParticipant.State.CANCELLED -> participantRepository.transitionToCancelled(participant.id)
                LessonParticipant.State.CONFIRMED -> logAndGetIllegalStateError("A place is not moved back to confirmed")
            }
        }
}
