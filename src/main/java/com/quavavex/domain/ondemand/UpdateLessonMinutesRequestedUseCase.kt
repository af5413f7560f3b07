/*
 * Sets a lesson's requested minutes from the given duration or, when that is null, from the
 * tutor's default allowable duration. The work runs on the default dispatcher and returns the
 * repository's update result.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateLessonMinutesRequestedUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Returns the error and makes no update when both duration and tutorId are null, or when the
     * default-duration lookup fails; mapError passes that failure on as the LessonV2 result type.
     */
    suspend fun execute(
        lessonV2Id: String,
        tutorId: String?,
        duration: Duration?,
    ): com.quavavex.data.core.Result<LessonV2> = withContext(dispatcherProvider.default()) {
        // Without a requested duration, fall back to the tutor's default allowable duration.
        val finalizedTime = duration
            ?: when (val result = tutorId?.let { getDefaultDuration(lessonV2Id, it) }
                ?: com.quavavex.data.core.logAndGetIllegalStateError("No duration and no tutor for lesson $lessonV2Id")) {
                is com.quavavex.data.core.Result.Success -> result.data
                else -> return@withContext result.mapError()
            }

        // toMinutes truncates, so a duration of 90 seconds is stored as 1 minute, and the Long is
        // then narrowed to Int.
        lessonV2Repository.update(
            lessonV2Id,
            LessonV2Parameters(
                minutesRequested = finalizedTime.toMinutes().toInt(),
            ),
        )
    }

    private suspend fun getDefaultDuration(
        lessonV2Id: String,
        tutorId: String,
    ): com.quavavex.data.core.Result<Duration> {
        // The default duration is read as a count of minutes, so a value of 25 becomes a 25-minute
        // Duration.
        return lessonV2Repository.getAllowableDurationInfo(
            lessonId = lessonV2Id,
            tutorId = tutorId,
        ).mapSuccess { Duration.ofMinutes(it.defaultDuration.toLong()) }
    }
}
