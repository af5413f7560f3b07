/*
 * Checks how the happening-now title is picked from a lesson and an optional plan title, using the
 * real string resources through ResourceManager. The expected strings show the precedence. A paid
 * trial comes first, then a group lesson's plan title, then the generic group title, and a private
 * lesson title otherwise, each followed by "with" and the tutor's name.
 */
package com.quavavex.domain.lesson

import androidx.test.core.app.ApplicationProvider
import com.quavavex.utils.ResourceManager
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HappeningNowTitleProviderTest {

    private val provider = HappeningNowTitleProvider(ResourceManager(ApplicationProvider.getApplicationContext()))

    /**
     * Only isPaidTrial and isGroupLesson vary between cases. The tutor name Ana appears in every
     * expected title.
     */
    private fun lesson(isPaidTrial: Boolean, isGroupLesson: Boolean?) = LessonListable.LessonV2(
        lessonId = "l1",
        avatarUrl = null,
        tutorName = "Ana",
        tutorId = "t1",
        startTime = Instant.EPOCH,
        endTime = Instant.EPOCH.plusSeconds(1800),
        state = LessonListable.State.CONFIRMED,
        isPaidTrial = isPaidTrial,
        isGroupLesson = isGroupLesson,
        lessonPlanId = null,
        studentIds = null,
        isIeltsMockTest = false,
    )

    @Test
    fun `a paid trial is titled as the trial even when it is a group lesson`() {
        assertEquals("Trial lesson with Ana", provider.provide(lesson(isPaidTrial = true, isGroupLesson = true), "Travel"))
    }

    @Test
    fun `a group lesson shows its plan's title`() {
        assertEquals("Travel with Ana", provider.provide(lesson(isPaidTrial = false, isGroupLesson = true), "Travel"))
    }

    @Test
    fun `a group lesson without a plan title falls back to the group title`() {
        assertEquals("Group lesson with Ana", provider.provide(lesson(isPaidTrial = false, isGroupLesson = true), null))
    }

    @Test
    fun `a lesson of unknown kind counts as a private lesson`() {
        // A null isGroupLesson is treated like false, so the plan title passed in is ignored.
        assertEquals("Lesson with Ana", provider.provide(lesson(isPaidTrial = false, isGroupLesson = null), "Travel"))
    }
}
