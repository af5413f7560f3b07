/*
 * Confirms the display user's participation in a lesson. It reads the lesson's participants once
 * from the repository and keeps the entry whose lesson id and user id both match. It then asks the
 * repository to move that entry to confirmed. The work runs on the default dispatcher, and if no
 * entry matches, the result is a logged illegal-state error instead of a transition.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class ConfirmLessonV2UseCase @Inject constructor(
  private val userSessionManager: UserSessionManager,
  internal val participantRepository: LessonParticipantRepository,
  private val dispatcherProvider: DispatcherProvider,
) {

  suspend operator fun invoke(
    lessonId: String,
  ): Result<LessonParticipant> = withContext(dispatcherProvider.default()) {
    val userId = userSessionManager.displayUser?.userId
    // first() takes only the first emission of the participant flow, so the call finishes after
    // one read and ignores later updates.
    val participantsResult = participantRepository.getMany(
      LessonParticipantParameters(
        lessonId = lessonId,
      ),
    ).first()

    return@withContext participantsResult.flatMapSuccess { participants ->
      val lessonParticipant = participants.firstOrNull { it.lessonId == lessonId && it.userId == userId }
        ?: return@flatMapSuccess "Can't find $userId user as participant in lesson $lessonId".logAndGetIllegalStateError()

      // The repository's transition result is the value returned for a found participant.
      participantRepository.transitionToConfirmed(lessonParticipant.id)
    }
  }
}
