/*
 * Reserves a one-to-one lesson with a tutor for the signed-in user. invoke switches to the default
 * dispatcher and waits for the first display user from the session. It then passes that user's ID
 * to scheduleLessonV2Refactored. That method builds RESERVED lesson parameters, posts them through
 * the repository and turns a successful post into a ReservationMade outcome.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lessonv2.schedule.MakeReservationOutcome
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class MakeReservationUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Repository: LessonV2Repository,
) {
    suspend operator fun invoke(
        tutorId: String,
        startTime: Instant,
        durationInMinutes: Int,
        nuxPT: Boolean? = null,
        nuxPTTutorId: String? = null,
    ): Result<MakeReservationOutcome> = withContext(dispatcherProvider.default()) {
        // Suspends until the session flow emits once. A null user ends the call with an
        // IllegalStateException instead of a Result.
        val user = userSessionManager.displayUserFlow.first()
            ?: error("student ID required")
        val userId: String = user.userId!!
        scheduleLessonV2Refactored(userId, tutorId, startTime, durationInMinutes, nuxPT, nuxPTTutorId)
    }

    private suspend fun scheduleLessonV2Refactored(
        userId: String,
        tutorId: String,
        startTime: Instant,
        durationInMinutes: Int,
        nuxPT: Boolean? = null,
        nuxPTTutorId: String? = null,
    ): Result<MakeReservationOutcome> {
        val params = LessonV2Parameters(
            schedulingType = LessonV2.SchedulingType.RESERVED,
            studentId = userId,
            tutorId = tutorId,
            classSize = PRIVATE_LESSON_CLASS_SIZE,
            scheduledStartAt = startTime,
            scheduledEndAt = startTime.plus(Duration.ofMinutes(durationInMinutes.toLong())),
            nuxPT = nuxPT,
            nuxPTTutorId = nuxPTTutorId,
        )
        // The repository's success value is dropped. The outcome carries only the requested start
        // time, in epoch milliseconds, so callers get back the slot they asked for.
        return lessonV2Repository.post(params)
            .mapSuccess { MakeReservationOutcome.ReservationMade(startTime.toEpochMilli()) }
    }
    companion object {
        /**
         * Class size 1 is what makes every reservation from this use case a private lesson.
         */
        private const val PRIVATE_LESSON_CLASS_SIZE = 1
    }
}
