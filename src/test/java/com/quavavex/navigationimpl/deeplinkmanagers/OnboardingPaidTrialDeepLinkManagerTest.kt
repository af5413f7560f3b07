/*
 * Checks with Robolectric that the two actions of OnboardingPaidTrialDeepLinkManager take the
 * activity's NavController to their fragments and carry the lessonId argument as given. Both
 * navigations run one after the other on the same controller, and the main looper is idled after
 * each so the fragment transaction has run before the destination and back stack arguments are
 * read.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.os.Looper
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.ClassicChinaReleaseApplication
import com.quavavex.quavavex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class OnboardingPaidTrialDeepLinkManagerTest {

    @Test
    fun `the paid trial's steps open with the lesson being rebooked, or without one`() {
        // The value is discarded; only what the access itself sets up matters, and it happens
        // before the activity is built.
        Backend.server
        val navController = Robolectric.buildActivity(MainActivity::class.java).setup().get().navController!!
        val links = OnboardingPaidTrialDeepLinkManager()

        navController.navigate(links.actionTrialTypeSelect("false", "lesson-1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.trialTypeSelectFragment, navController.currentDestination?.id)
        assertEquals("lesson-1", navController.currentBackStackEntry?.arguments?.getString("lessonId"))

        // A null lessonId is expected to leave the argument out, so getString gives null.
        navController.navigate(links.actionToOnboardingSelectGroupLessonSlotPaidTrial(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onboardingSelectGroupLessonSlotPaidTrialFragment, navController.currentDestination?.id)
        assertNull(navController.currentBackStackEntry?.arguments?.getString("lessonId"))
    }
}
