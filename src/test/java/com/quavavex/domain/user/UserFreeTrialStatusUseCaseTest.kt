/*
 * Tests the three free trial states. A future planUntil gives SUBSCRIBED regardless of minutes. No
 * plan with anytime minutes gives IN_FREE_TRIAL. No plan and no minutes gives FREE_TRIAL_USED.
 * Each state comes wrapped in Result.Success.
 */
package com.quavavex.domain.user

import com.quavavex.data.core.Result
import com.quavavex.domain.ServerBalance
import com.quavavex.domain.balance
import com.quavavex.domain.session
import com.quavavex.domain.user
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserFreeTrialStatusUseCaseTest {
    private val inAYear = System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000

    @Test
    fun `a student with a plan is past the free trial whatever the minutes`() = runTest {
        // The balance is zero here, so the plan alone must decide SUBSCRIBED.
        val useCase = UserFreeTrialStatusUseCase(session(user("""{"userId":"s1","planUntil":$inAYear}""")), ServerBalance(balance(0)))

        assertEquals(Result.Success(UserFreeTrialStatus.SUBSCRIBED), useCase())
    }

    @Test
    fun `a student without a plan who still has minutes is in the free trial`() = runTest {
        // 15 anytime minutes and no plan put the student in the trial.
        val useCase = UserFreeTrialStatusUseCase(session(user("""{"userId":"s1"}""")), ServerBalance(balance(0, anytimeMinutes = 15)))

        assertEquals(Result.Success(UserFreeTrialStatus.IN_FREE_TRIAL), useCase())
    }

    @Test
    fun `a student without a plan or minutes has used the free trial`() = runTest {
        val useCase = UserFreeTrialStatusUseCase(session(user("""{"userId":"s1"}""")), ServerBalance(balance(0)))

        assertEquals(Result.Success(UserFreeTrialStatus.FREE_TRIAL_USED), useCase())
    }
}
