/*
 * Withdraws one repeating lesson sequence request by its id: the repository's cancel flow is
 * collected on the default dispatcher, and its first Result, holding the updated sequence or a
 * failure, is returned.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Withdraws the request for a repeating lesson sequence.
 */
class CancelRepeatingLessonRequestUseCase @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
) {
  suspend fun execute(lessonSequenceId: String): Result<RepeatingLessonSequence> =
    withContext(dispatcherProvider.default()) {
      // first() suspends until one emission arrives and then stops collecting, so later emissions
      // are dropped.
      repeatingLessonSequenceRepository.cancelRequest(lessonSequenceId).first()
    }
}
