/*
 * Checks, on the default dispatcher, whether a student may request a repeating lesson sequence
 * with a tutor by passing both ids to the sequence repository.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CanRequestRepeatUseCase @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
) {
  /**
   * The repository's Result is returned unchanged, so its failures reach the caller as they are.
   */
  suspend operator fun invoke(studentId: String, tutorId: String): Result<Boolean> =
    withContext(dispatcherProvider.default()) {
      repeatingLessonSequenceRepository.canRequest(studentId, tutorId)
    }
}
