/*
 * Returns the repository's canRequest answer for a student and an optional tutor, computed on the
 * provider's default dispatcher and passed back as the repository's Result.
 */
package com.quavavex.domain.lesson.repeatinglesson

import com.quavavex.data.core.Result
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CanRequestUseCase
    @Inject
    constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
    ) {
        suspend operator fun invoke(
            studentId: String,
            tutorId: String?,
        ): Result<Boolean> {
            // The context switch runs the repository call off the caller's dispatcher, and the
            // caller resumes with its value.
            return withContext(dispatcherProvider.default()) {
                repeatingLessonSequenceRepository.canRequest(studentId, tutorId)
            }
        }
    }
