package com.quavavex.notification.china

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.platform.app.InstrumentationRegistry
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JPushReceiverTest : AppJobTest() {

    /**
     * JPush (its stand-in delivers nothing, so the test plays its part) hands a push to the receiver that the manifest
     * registers for its action: one that arrives with a badge has the unread count asked again; opening one goes
     * where its extras say, through the activity that Android hands the notification's intent to.
     */
    @Test
    fun theRegisteredReceiverTakesPushesAndOpeningOneGoesWhereItSays() {
        val app = RunningApp.launch()
        val context = app.activity.applicationContext
        val unread = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(context).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { unread += intent }
            },
            IntentFilter("com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"),
        )
        val pm = context.packageManager
        val sdkIntent = Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(context.packageName).setPackage(context.packageName)
        val found = pm.queryBroadcastReceivers(sdkIntent, 0).single().activityInfo.name
        val receiver = Class.forName(found).getDeclaredConstructor().newInstance() as JPushMessageReceiver
        val service = Intent("cn.jiguang.user.service.action").setPackage(context.packageName)
        assertEquals(JPushService::class.java.name, pm.queryIntentServices(service, 0).single().serviceInfo.name)

        receiver.onNotifyMessageArrived(context, push("m-1", """{"notifType":"message","conversationId":"c-1","badge":"1"}"""))
        app.waitUntil(message = { "no unread count asked" }) { unread.isNotEmpty() }

        receiver.onNotifyMessageOpened(context, push("m-2", """{"notifType":"deepLink","url":"quavavex://settings/reservations","notifText":"Your lessons"}"""))
        app.waitUntil(message = { "no activity started" }) { shadowOf(app.activity).peekNextStartedActivity() != null }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, shadowOf(app.activity).nextStartedActivity)
        app.waitUntil(message = { "not on the reservations; at ${app.navController.currentDestination}" }) {
            app.destinationId == R.id.reservationsFragment
        }
    }

    private fun push(id: String, extras: String) = NotificationMessage().apply {
        msgId = id
        notificationExtras = extras
    }
}
