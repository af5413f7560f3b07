/*
 * Checks how the minutes check sorts a student into three outcomes, given a fixed server balance
 * and a session built from user JSON, with dispatchers that run work at once so execute returns
 * inside runTest. Minutes left give HasMinutes; at zero minutes the outcome depends on whether
 * planUntil lies ahead: NoMinutes with a plan, NoActivePlan without one.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.domain.ServerBalance
import com.quavavex.domain.balance
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.session
import com.quavavex.domain.user
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckForUserMinutesUseCaseTest {
    /**
     * A point one year ahead in epoch milliseconds (now plus 31,536,000,000). The 365L keeps the
     * product in Long, so it cannot overflow Int, and planUntil stays in the future for the whole
     * run.
     */
    private val inAYear = System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000

    @Test
    fun `minutes left let the lesson start`() = runTest {
        val useCase = CheckForUserMinutesUseCase(ServerBalance(balance(30)), session(user("""{"userId":"s1"}""")), immediateDispatchers)

        assertEquals(Result.Success(CheckForUserMinutesOutcome.HasMinutes), useCase.execute())
    }

    @Test
    fun `a subscriber out of minutes is told so, not offered a plan`() = runTest {
        // The future planUntil marks an active plan, which is the only thing that separates this
        // case from the next one.
        val useCase = CheckForUserMinutesUseCase(ServerBalance(balance(0)), session(user("""{"userId":"s1","planUntil":$inAYear}""")), immediateDispatchers)

        assertEquals(Result.Success(CheckForUserMinutesOutcome.NoMinutes), useCase.execute())
    }

    @Test
    fun `a student without minutes or a plan is offered a plan`() = runTest {
        val useCase = CheckForUserMinutesUseCase(ServerBalance(balance(0)), session(user("""{"userId":"s1"}""")), immediateDispatchers)

        assertEquals(Result.Success(CheckForUserMinutesOutcome.NoActivePlan), useCase.execute())
    }
}
