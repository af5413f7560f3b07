/*
 * Tests EnterReferralViewModel against a recording session manager. One test connects the backend
 * replacement, submits a code it refuses and collects the first effect on the main scope. The
 * other starts with no signed-in user and checks that the view model made no session call other
 * than the display-user flow.
 */
package com.quavavex.featuredump

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** EnterReferralFragment's view model over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class EnterReferralViewModelTest {

    @Test
    fun aCodeTheServerRefusesEndsInTheErrorMessage() {
        Backend.connect(ApplicationProvider.getApplicationContext())
        val session = RecordingSessionManager(userFromJson("""{"userId":"ref-student"}"""))
        val viewModel = EnterReferralViewModel(session.manager)

        viewModel.submitReferralCode("NO-SUCH-CODE")

        var effect: EnterReferralEffect? = null
        // first() suspends until the effect flow emits once. waitFor polls for that value, and the
        // collecting job is then cancelled so it does not outlive the test.
        val collecting = MainScope().launch { effect = viewModel.effect.first() }
        waitFor { effect != null }
        collecting.cancel()
        assertEquals(EnterReferralEffect.Error, effect)
    }

    @Test
    fun withoutASignedInUserNothingIsSent() {
        val session = RecordingSessionManager(null)
        EnterReferralViewModel(session.manager).submitReferralCode("ANY")
        // all is true for an empty list, so this passes whether or not the flow was read. It fails
        // only if some other session method, such as one that would send the code, was called.
        assertTrue(session.calls.all { it == "getDisplayUserFlow" })
    }
}
