/*
 * Cancels one repeating sequence's lessons from a given instant onward by delegating to the
 * sequence repository on the default dispatcher, returning the sequence the repository gives back
 * inside a Result.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CancelRepeatingLessonMultipleLessonsUseCase @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
) {
  suspend fun execute(
    lessonSequenceId: String,
    cancelStartingAt: Instant,
  ): Result<RepeatingLessonSequence> = withContext(dispatcherProvider.default()) {
    // cancelStartingAt becomes the repository's fromDate, so the repository decides whether a
    // lesson at exactly that instant is cancelled.
    repeatingLessonSequenceRepository.cancelLessons(
      lessonSequenceId = lessonSequenceId,
      fromDate = cancelStartingAt,
    )
  }
}
