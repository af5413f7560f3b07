/*
 * Tests NotificationReceiverChinaImpl with a fixed China release Environment and a real
 * QuavavexNotificationHandler whose only handler records calls. An arrived push with a badge is
 * expected to send one local broadcast asking for the unread count, and no arrived push is
 * expected to reach the handler. An opened push is parsed from its JSON extras and passed to the
 * handler of its type, and onRegister turns a registration id into the value of the JPush token
 * flow. The init block registers a local receiver before any test runs, collecting every
 * unread-update broadcast.
 */
package com.quavavex.notification.china

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.data.NotificationToken
import com.quavavex.notification.CreateNotificationChannel
import com.quavavex.notification.QuavavexNotificationHandler
import com.quavavex.notification.RecordingNotificationHandler
import com.quavavex.notification.handlers.NotificationHandlerProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverChinaImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val handler = RecordingNotificationHandler()
    private val receiver = NotificationReceiverChinaImpl(
        context,
        object : Environment {
            // This platform is the one the token test expects inside the NotificationToken.
            override val platform: Platform = Platform.Classic
            override val distribution: Distribution = Distribution.China
            override val buildType: BuildType = BuildType.RELEASE
        },
        QuavavexNotificationHandler(NotificationHandlerProvider(setOf(handler)), CreateNotificationChannel(context)),
    )
    /**
     * Every ACTION_UPDATE_PUFFIN_UNREAD broadcast seen by the receiver registered in init, in
     * order of arrival.
     */
    private val unreadUpdates = mutableListOf<Intent>()

    init {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    unreadUpdates += intent
                }
            },
            IntentFilter("com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"),
        )
    }

    @Test
    fun anArrivedPushWithABadgeAsksForTheUnreadCountAgain() {
        receiver.onNotifyMessageArrived("m-1", """{"notifType":"message","badge":"2"}""")
        receiver.onNotifyMessageArrived("m-2", """{"notifType":"message"}""")
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so the looper must
        // be idled before counting.
        ShadowLooper.idleMainLooper()

        // Only the first push carried a badge, so exactly one broadcast is expected.
        assertEquals(1, unreadUpdates.size)
        assertTrue(handler.handled.isEmpty())
    }

    @Test
    fun anOpenedPushGoesToTheHandlerOfItsType() {
        receiver.onNotifyMessageOpened("m-1", """{"notifType":"message","conversationId":"c-1"}""")
        // Null extras must not throw, and they are expected to produce no open call at all.
        receiver.onNotifyMessageOpened("m-2", null)

        assertEquals(listOf("m-1" to mapOf("notifType" to "message", "conversationId" to "c-1")), handler.opened)
    }

    @Test
    fun theRegistrationIdBecomesTheJPushToken() = runTest {
        // first() takes the flow's value after onRegister has run; the registration id passes
        // through unchanged, typed as JPUSH.
        receiver.onRegister("reg-1")

        assertEquals(
            NotificationToken(NotificationToken.Type.JPUSH, "reg-1", Platform.Classic.toString()),
            receiver.jPushToken.first(),
        )
    }
}
