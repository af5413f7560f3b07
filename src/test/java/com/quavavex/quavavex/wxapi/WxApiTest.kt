/*
 * Drives WeChat's entry activities and the refresh receiver under Robolectric, using intents that
 * the SDK itself produces. fromWeChat writes a response into a Bundle and has MMessageActV2 start
 * the named activity, then reads the started intent back from the application's shadow. start
 * loads the class named in that intent's component and creates it. The sign-in test clears the
 * static WXApiProvider.code before it runs, because that field keeps its value across tests. The
 * registration test installs a package signed with a certificate read from the SDK's own class
 * file before it sends the refresh broadcast.
 */
package com.quavavex.quavavex.wxapi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.quavavex.quavavex.ClassicChinaReleaseApplication
import com.quavavex.social.wechat.WXApiProvider
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * WeChat's entries into the app: the activities its SDK starts with a response (the intent is
 * built by the SDK's own channel, MMessageActV2, as WeChat sends it) and the refresh broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class WxApiTest {

    /**
     * A getter, so the value is read again on each use rather than captured once when the test
     * object is built.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The intent WeChat starts [entry] of this app with, carrying [resp]. */
    private fun fromWeChat(entry: String, resp: BaseResp): Intent {
        // The response's own fields go into the bundle first, and the token key entry is added
        // beside them.
        val bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // send does not return the intent; the SDK starts the activity itself, so the intent is
        // read back afterwards from the shadow's record of started activities.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // Fully qualified entry class: for example, WXEntryActivity becomes the app package
            // plus .wxapi.WXEntryActivity, and start later loads that exact name.
            targetClassName = "${app.packageName}.wxapi.$entry"
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        // If send started nothing, checkNotNull fails here with an IllegalStateException rather
        // than later inside start.
        return checkNotNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The cast is unchecked because Class.forName returns Class<*>; create() takes the activity
     * only through onCreate, so isFinishing reflects what onCreate alone did.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create().get()

    @Test
    fun `WXEntryActivity hands WeChat's sign-in code to the log-in screen and closes`() {
        // Clears any code left by an earlier test, so the assertion can pass only if this response
        // set it.
        WXApiProvider.code = null
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-7"; state = "quavavex_wechat" }
        val activity = start(fromWeChat("WXEntryActivity", resp))
        assertEquals("wx-code-7", WXApiProvider.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `WXPayEntryActivity takes WeChat Pay's result and closes back to the payment screen`() {
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "prepay-1" }
        val activity = start(fromWeChat("WXPayEntryActivity", resp))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `WXPayEntryActivity closes when its intent isn't a response from WeChat`() {
        // A plain explicit intent that has none of the extras MMessageActV2 adds.
        val activity = start(Intent(app, WXPayEntryActivity::class.java))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `AppRegister registers the app with WeChat under its app id`() {
        // WeChat installed, signed as the SDK expects it.
        val sdkClass = IWXAPI::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        // Takes the text from the first occurrence of the marker up to the first character that is
        // not a lowercase hex digit; if the marker is absent, indexOf returns -1 and substring
        // throws, which fails the test.
        val weChatCert = sdkClass.substring(sdkClass.indexOf("308202eb")).takeWhile { it in "0123456789abcdef" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(weChatCert))
        })
        // WeChat asks the apps that use its SDK to register again.
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        // sendBroadcast only queues delivery on the main looper; idling the looper runs the
        // receiver, and anything it posts, before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // single fails if the register broadcast was sent zero times or more than once.
        val register = shadowOf(app).broadcastIntents.single { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        assertTrue(register.getStringExtra("_mmessage_content")!!.startsWith("weixin://registerapp?appid="))
        assertEquals(app.packageName, register.getStringExtra("_mmessage_appPackage"))
    }
}
