/*
 * Runs ReferralViewModel and EnterReferralViewModel against the in-process Backend, with two
 * different students. The referrer loads their code, then the friend submits that code and gets a
 * Success effect. On reload the referrer sees the same code, with the accepted-invites count at
 * "1" and the trials count at "0". Each load is asynchronous, so waitFor polls the view model's
 * state before each assertion.
 */
package com.quavavex.share

import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.EnterReferralEffect
import com.quavavex.featuredump.EnterReferralViewModel
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.userFromJson
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.data.WechatShareRepoImpl
import com.quavavex.share.viewmodel.ReferralViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The referral screen over the backend replacement: the student's code, and what it brought in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class ReferralViewModelTest {

    @Test
    fun theCodeStaysTheSameAndCountsTheFriendWhoUsedIt() {
        // Connects the view models' calls to the in-process backend; this must happen before any
        // view model is built.
        Backend.connect(ApplicationProvider.getApplicationContext())
        val referrer = RecordingSessionManager(userFromJson("""{"userId":"referrer-student"}"""))
        val viewModel = ReferralViewModel(referrer.manager, ReferralRouter(onSocialShareClicked = {}), WechatShareRepoImpl)

        viewModel.load()
        // Waits for loading to end, since the code is only set once the load has finished.
        waitFor { !viewModel.isLoading.value }
        val code = viewModel.promoCodes.value
        assertNotNull(code)

        val friend = RecordingSessionManager(userFromJson("""{"userId":"invited-friend"}"""))
        val enterReferral = EnterReferralViewModel(friend.manager)
        var effect: EnterReferralEffect? = null
        // The collector starts before the code is submitted so that the effect is not missed;
        // first() ends the collection after one value.
        val collecting = MainScope().launch { effect = enterReferral.effect.first() }
        enterReferral.submitReferralCode(code)
        waitFor { effect != null }
        // Stops the collector in case it is still running.
        collecting.cancel()
        assertEquals(EnterReferralEffect.Success, effect)

        viewModel.load()
        // Also waits for the event values, which may arrive after loading has ended.
        waitFor { !viewModel.isLoading.value && viewModel.promoCodeEventValues.value.isNotEmpty() }
        assertEquals(code, viewModel.promoCodes.value)
        // The counts come back as strings: one accepted invite and no completed trials.
        assertEquals("1", viewModel.promoCodeEventValues.value["invitesAccepted"])
        assertEquals("0", viewModel.promoCodeEventValues.value["trialsCompleted"])
    }
}
