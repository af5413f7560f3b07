/*
 * Checks LessonRefundEligibility on three cases: a subscribed user on China, an unsubscribed user
 * on China and a subscribed user on GooglePlay, with only the first eligible. The environments
 * differ only in distribution, and the users differ only in whether planUntil is set to a time
 * ahead of now.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.userFromJson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The refund policy note: only subscribed students of the China distribution get it.
 */
@RunWith(RobolectricTestRunner::class)
class LessonRefundEligibilityTest {

    private fun environment(distribution: Distribution) = object : Environment {
        override val platform: Platform = Platform.Classic
        override val distribution: Distribution = distribution
        // Platform and build type are the same in every case, so only the distribution varies
        // between environments.
        override val buildType: BuildType = BuildType.entries.first()
    }

    @Test
    fun onlySubscribedChinaStudentsAreEligible() {
        // planUntil is set after the current time, and the only difference between the subscribed
        // and unsubscribed users is this field.
        val future = System.currentTimeMillis() + 86_400_000
        val subscribed = RecordingSessionManager(userFromJson("""{"userId":"s1","planUntil":$future}""")).manager
        val unsubscribed = RecordingSessionManager(userFromJson("""{"userId":"s2"}""")).manager

        assertTrue(LessonRefundEligibility(environment(Distribution.China), subscribed).isEligible())
        assertFalse(LessonRefundEligibility(environment(Distribution.China), unsubscribed).isEligible())
        assertFalse(LessonRefundEligibility(environment(Distribution.GooglePlay), subscribed).isEligible())
    }
}
