/*
 * Tests when a student may book ahead. An active plan allows it even at zero minutes. Without a
 * plan, only anytime minutes allow it; a balance of 60 with no anytime minutes does not.
 */
package com.quavavex.domain.user

import com.quavavex.domain.ServerBalance
import com.quavavex.domain.balance
import com.quavavex.domain.session
import com.quavavex.domain.user
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CanReserveUseCaseTest {
    private val inAYear = System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000

    @Test
    fun `a subscriber can book ahead even with no minutes left`() = runTest {
        // The use case is invoked as a function and returns a Boolean.
        assertTrue(CanReserveUseCase(session(user("""{"userId":"s1","planUntil":$inAYear}""")), ServerBalance(balance(0)))())
    }

    @Test
    fun `without a plan only anytime minutes let the student book ahead`() = runTest {
        val student = session(user("""{"userId":"s1"}"""))

        assertTrue(CanReserveUseCase(student, ServerBalance(balance(0, anytimeMinutes = 30)))())
        // The same planless student with balance(60) and no anytime minutes cannot book ahead.
        assertFalse(CanReserveUseCase(student, ServerBalance(balance(60)))())
    }
}
