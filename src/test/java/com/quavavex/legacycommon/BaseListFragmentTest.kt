/*
 * Checks that BaseListFragment logs its screen from onStart even without an activity, unlike
 * BaseFragment. It uses a subclass with an empty inject and a tracker set by hand.
 */
package com.quavavex.legacycommon

import com.quavavex.analytics.ScreenViewTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {
    class ListScreenFragment : BaseListFragment() {
        override fun inject() {}
    }

    @Test
    fun `onStart logs the screen even with no activity attached`() {
        val screens = mutableListOf<String>()
        val fragment = ListScreenFragment()
        fragment.screenViewTracker = object : ScreenViewTracker {
            override fun log(screenName: String) {
                screens += screenName
            }
        }
        fragment.onStart()
        // The screen is logged under the subclass's fully qualified class name.
        assertEquals(listOf(ListScreenFragment::class.java.name), screens)
    }
}
