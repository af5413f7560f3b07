/*
 * Requests a repeating lesson sequence from a tutor for the signed-in user, taking the student id
 * from the session's current display user and passing it with the tutor id and requested times to
 * the sequence repository.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class RequestRepeatingLessonUseCase @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val userSessionManager: UserSessionManager,
  private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
) {
  /**
   * Returns null rather than a failed Result when no user is signed in, so callers must handle
   * both outcomes.
   */
  suspend operator fun invoke(
    tutorId: String,
    durationMinutes: Int,
    requestedEndAt: Instant,
    requestedStartAt: Instant,
  ): Result<RepeatingLessonSequence>? = withContext(dispatcherProvider.default()) {
    // Reads the flow's current value once instead of collecting it, so it does not wait for a
    // later sign-in.
    val user = userSessionManager.displayUserFlow.value
    if (user == null) {
      Timber.e("userId is expected but was null")
      return@withContext null
    }
    return@withContext repeatingLessonSequenceRepository.requestRepeatingLesson(
      tutorId = tutorId,
      studentId = user.userId,
      weeklyBookings = durationMinutes,
      endTimeUTC = requestedEndAt,
      startTimeUTC = requestedStartAt,
    )
  }
}
