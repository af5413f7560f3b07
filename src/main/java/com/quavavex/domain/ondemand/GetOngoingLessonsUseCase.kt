/*
 * Fetches a student's lessons whose scheduled start falls in a window around the current time,
 * returning the repository's Flow of result lists unchanged.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

internal class GetOngoingLessonsUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * withContext covers only the getMany call that builds the Flow, not the later collection of
     * that Flow by the caller.
     */
    suspend fun execute(userId: String): Flow<Result<List<LessonV2>>> =
        withContext(dispatcherProvider.default()) {
            // The window runs from one hour ago to three hours ahead: at 11:00, a lesson scheduled
            // for 10:05 or 13:30 is included, but one at 9:50 is not.
            val minScheduledStart = Instant.now().minus(1L, ChronoUnit.HOURS)
            val maxScheduledStart = Instant.now().plus(3L, ChronoUnit.HOURS)
            lessonV2Repository.getMany(
                LessonV2Parameters(
                    studentId = userId,
                    minScheduledStartAt = minScheduledStart,
                    maxScheduledStartAt = maxScheduledStart
                )
            )
        }

    companion object {
        private const val PARAM_STUDENT_ID = "studentId"
        private const val MIN_SCHEDULE_START_AT = "minScheduledStartAt"
        private const val MAX_SCHEDULE_START_AT = "maxScheduledStartAt"
    }
}
