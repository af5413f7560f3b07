/*
 * Checks BaseFragment's screen-view logging in onStart, once on a detached fragment and once on a
 * fragment added to a real activity. A minimal Hilt application, a recording tracker and a
 * subclass with an empty inject let the fragment be built and attached without any generated
 * component.
 */
package com.quavavex.legacycommon

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.quavavex.analytics.ScreenViewTracker
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseFragmentTest.HiltFlagsApp::class)
class BaseFragmentTest {
    // Hilt's fragment base reads one flag from the application's component when it attaches; this
    // application answers that lookup and nothing else.
    class HiltFlagsApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
                // An empty set leaves the flag unset.
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    private class RecordingTracker : ScreenViewTracker {
        /**
         * Screen names in the order they were logged.
         */
        val screens = mutableListOf<String>()
        override fun log(screenName: String) {
            screens += screenName
        }
    }

    // Hilt has no component in this test, so the tracker is set directly instead of injected.
    class ScreenFragment : BaseFragment() {
        override fun inject() {}
    }

    @Test
    fun `onStart logs the screen by class name only while an activity is attached`() {
        val tracker = RecordingTracker()
        // Called directly on a fragment that has no activity: nothing is logged.
        ScreenFragment().apply { screenViewTracker = tracker }.onStart()
        assertEquals(emptyList<String>(), tracker.screens)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenFragment().apply { screenViewTracker = tracker }
        // setup has already resumed the activity, so commitNow attaches and starts the fragment
        // synchronously, and onStart has run before the assertion.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        // The logged name is the fully qualified class name of the subclass, not of BaseFragment.
        assertEquals(listOf(ScreenFragment::class.java.name), tracker.screens)
    }
}
