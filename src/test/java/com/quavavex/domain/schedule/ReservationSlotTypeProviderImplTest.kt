/*
 * Tests which slot type the provider picks from the app platform and the student's plan. The Kids
 * platform gives KIDS. A Classic student with an active plan flagged groupsOnlyPlan gives GROUP.
 * Everyone else gets PRIVATE.
 */
package com.quavavex.domain.schedule

import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReservationSlotTypeProviderImplTest {
    private val inAYear = System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000

    /**
     * Builds an environment in which only the platform varies. Distribution and build type are
     * fixed.
     */
    private fun app(platform: Platform) = object : Environment {
        override val platform = platform
        override val distribution = Distribution.GooglePlay
        override val buildType = BuildType.RELEASE
    }

    @Test
    fun `the kids app books kids slots`() {
        // The Kids platform decides the result here, even though the user has no plan.
        val provider = ReservationSlotTypeProviderImpl(app(Platform.Kids), session(user("""{"userId":"s1"}""")))

        assertEquals(ReservationSlotType.KIDS, provider.provide())
    }

    @Test
    fun `a student whose plan holds group lessons only books group slots`() {
        // groupsOnlyPlan comes with a planUntil a year ahead, so the plan is active when the flag
        // is checked.
        val student = user("""{"userId":"s1","planUntil":$inAYear,"groupsOnlyPlan":true}""")

        assertEquals(ReservationSlotType.GROUP, ReservationSlotTypeProviderImpl(app(Platform.Classic), session(student)).provide())
    }

    @Test
    fun `other students book private slots`() {
        val provider = ReservationSlotTypeProviderImpl(app(Platform.Classic), session(user("""{"userId":"s1"}""")))

        assertEquals(ReservationSlotType.PRIVATE, provider.provide())
    }
}
