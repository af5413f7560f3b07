/*
 * Reads the lesson from the cache, then its tutor, on the default dispatcher. It pairs the tutor's
 * display name with the lesson's scheduled duration.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The name of a lesson's tutor and the lesson's scheduled length.
 */
class GetTutorNameAndLessonDurationUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
) {
    suspend fun execute(lessonId: String): Result<Pair<String, Duration>> = withContext(dispatcherProvider.default()) {
        val lessonResult = lessonV2Repository.getById(lessonId, CacheOption.USE_CACHE).first()
        if (lessonResult !is Result.Success) return@withContext lessonResult.mapError()
        // A lesson with no tutor yields the error from logAndGetIllegalStateError, with the lesson
        // id in its message, and the tutor is never requested.
        val tutorId = lessonResult.data.tutorId
            ?: return@withContext logAndGetIllegalStateError("Lesson $lessonId has no tutor")
        // A missing scheduled duration becomes Duration.ZERO, so such a lesson gives the pair
        // (displayName, Duration.ZERO).
        tutorRepository.getById(tutorId, CacheOption.USE_CACHE).first().mapSuccess { tutor ->
            tutor.displayName to (lessonResult.data.scheduledDuration ?: Duration.ZERO)
        }
    }
}
