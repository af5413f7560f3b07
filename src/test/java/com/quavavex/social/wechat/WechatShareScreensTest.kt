/*
 * Builds the share activity's intent from a post parsed out of JSON and drives the activity
 * through Robolectric's lifecycle. The activity must still be open after setup and must be
 * finishing once it has been paused, stopped, restarted and resumed, which is how a return to it
 * looks.
 */
package com.quavavex.social.wechat

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.ClassicChinaReleaseApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class WechatShareScreensTest {

    /** Opened from the share chooser (as SharingResolver makes its intent), it hands the post to WeChat and closes when the user comes back. */
    @Test
    fun itSharesThePostAndClosesWhenTheUserComesBack() {
        val post = Gson().fromJson(
            """{"link":"https://example.com/invite/ABC123","title":"Learn English with me","messageText":"Join me"}""",
            QuavavexClient.FacebookPostResponse::class.java,
        )
        val intent = WechatShareActivity.createIntent(ApplicationProvider.getApplicationContext(), post, 1)
        val controller = Robolectric.buildActivity(WechatShareActivity::class.java, intent).setup()
        // Checked before the round trip, so the finishing seen later comes from the return and not
        // from setup.
        assertFalse(controller.get().isFinishing)

        controller.pause().stop().restart().start().resume()
        assertTrue(controller.get().isFinishing)
    }
}
