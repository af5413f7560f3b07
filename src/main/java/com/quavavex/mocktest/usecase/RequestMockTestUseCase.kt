/*
 * Books an IELTS mock test for the signed-in user, starting at a given instant. invoke switches to
 * the default dispatcher and reads the student ID from the first emission of the display-user
 * flow. requestMockTest then builds reserved-lesson parameters and hands them to the repository's
 * post, and that Result is returned unchanged.
 */
package com.quavavex.mocktest.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RequestMockTestUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Repository: LessonV2Repository,
) {

    companion object {
        /**
         * Passed as classSize, so each mock test is booked for a single seat.
         */
        private const val MOCK_TEST_CLASS_SIZE = 1
        private const val MOCK_TEST_DURATION_IN_MINUTES = 15
    }

    suspend operator fun invoke(
        startTime: Instant,
    ): Result<LessonV2> {
        // A missing user throws here instead of coming back as a failed Result, so callers must
        // handle exceptions as well as Result failures.
        return withContext(dispatcherProvider.default()) {
            // first() suspends until the flow emits; if that value is null, error throws
            // IllegalStateException.
            val user = userSessionManager.displayUserFlow.first()
                ?: error("student ID required")
            // A user whose userId is null makes this throw NullPointerException.
            val studentId = user.userId!!

            requestMockTest(studentId, startTime)
        }
    }

    private suspend fun requestMockTest(
        studentId: String,
        startTime: Instant,
    ): Result<LessonV2> {
        val params = LessonV2Parameters(
            schedulingType = LessonV2.SchedulingType.RESERVED,
            studentId = studentId,
            tutorId = null,
            classSize = MOCK_TEST_CLASS_SIZE,
            scheduledStartAt = startTime,
            scheduledEndAt = startTime.plus(Duration.ofMinutes(MOCK_TEST_DURATION_IN_MINUTES.toLong())),
            ieltsMockTest = true,
        )
        return lessonV2Repository.post(params)
    }
}
