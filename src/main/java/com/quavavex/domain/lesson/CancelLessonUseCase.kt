package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Takes the display user out of a lesson: the user's participant of the lesson moves to
 * cancelled. Nothing is sent when the lesson has no participant for the user.
 */
class CancelLessonUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend operator fun invoke(lessonId: String): Result<LessonParticipant> =
        lessonParticipantRepository.getMany(LessonParticipantParameters(lessonId)).first()
            .flatMapSuccess { participants ->
                val userId = userSessionManager.displayUserFlow.value?.userId
                    ?: return@flatMapSuccess logAndGetIllegalStateError("Display user was null when one was expected")
                val participant = participants.find { it.userId == userId }
                    ?: return@flatMapSuccess logAndGetIllegalStateError("No participant for user $userId in lesson $lessonId")
                lessonParticipantRepository.transitionToCancelled(participant.id)
            }
}
