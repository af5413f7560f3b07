/*
 * Tests that the ongoing lesson check returns the lesson under way for session user s1, or
 * Success(null) when there is none. It wires a lesson repository over a fake lesson source into
 * GetOngoingLessonsUseCase, and that into CheckForOngoingLessonUseCase. A lesson is expected to
 * count when it is STARTED, or CONFIRMED with its start already past. It should not count when it
 * is CONFIRMED with a future start, or DONE.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.domain.ServerLessons
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.lesson
import com.quavavex.domain.lessonV2Repository
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckForOngoingLessonUseCaseTest {
    /**
     * Captured once per test instance, so every lesson time in a test is relative to the same
     * instant.
     */
    private val now = Instant.now()

    private fun TestScope.useCase(vararg lessons: LessonV2) = CheckForOngoingLessonUseCase(
        session(user("""{"userId":"s1"}""")),
        GetOngoingLessonsUseCase(lessonV2Repository(backgroundScope, ServerLessons(lessons.toList())), immediateDispatchers),
        immediateDispatchers,
    )

    @Test
    fun `a started lesson or a confirmed one whose time has come is under way`() = runTest {
        val started = lesson("started", LessonV2.State.STARTED, now.minus(Duration.ofMinutes(5)), now.plus(Duration.ofMinutes(25)))
        val confirmedNow = lesson("confirmed-now", LessonV2.State.CONFIRMED, now.minus(Duration.ofMinutes(1)), now.plus(Duration.ofMinutes(29)))

        assertEquals("started", (useCase(started).execute() as Result.Success).data?.id)
        // This lesson was confirmed to start one minute ago and ends in 29 minutes, so its start
        // has passed.
        assertEquals("confirmed-now", (useCase(confirmedNow).execute() as Result.Success).data?.id)
    }

    @Test
    fun `a confirmed lesson still to come or a finished one is not under way`() = runTest {
        val later = lesson("later", LessonV2.State.CONFIRMED, now.plus(Duration.ofMinutes(30)), now.plus(Duration.ofMinutes(60)))
        val done = lesson("done", LessonV2.State.DONE, now.minus(Duration.ofMinutes(40)), now.minus(Duration.ofMinutes(10)))

        // Both lessons are given together and neither is picked, which yields a Success holding
        // null.
        assertEquals(Result.Success(null), useCase(later, done).execute())
    }
}
