/*
 * Marks the display user's participation in a lesson as done. It reads the lesson's participants
 * once and returns early with any non-success result. It then finds the first entry whose user id
 * equals the session's display user id and asks the repository to transition it to done. Unlike
 * the confirm flow, the match checks only the user id among the entries fetched for the lesson.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class EndLessonV2UseCase @Inject constructor(
  private val userSessionManager: UserSessionManager,
  private val dispatcherProvider: DispatcherProvider,
  private val lessonParticipantRepository: LessonParticipantRepository,
) {

  suspend fun execute(lessonId: String): Result<LessonParticipant> = withContext(dispatcherProvider.default()) {
    val participantsResult = lessonParticipantRepository.getMany(
      LessonParticipantParameters(
        lessonId = lessonId,
      ),
    ).first()

    if (participantsResult !is Result.Success) {
      // mapError re-types the failure as Result<LessonParticipant>, which the list-typed result
      // could not be returned as.
      return@withContext participantsResult.mapError()
    }

    // A missing display user makes this null, and the null is compared as-is against each
    // participant's user id.
    val currentUserId = userSessionManager.displayUser?.userId
    val currentParticipant =
      participantsResult.data.firstOrNull { it.userId == currentUserId }
        ?: return@withContext "Can not find user in participants list".logAndGetIllegalStateError()

    lessonParticipantRepository.transitionToDone(currentParticipant.id)
  }
}
