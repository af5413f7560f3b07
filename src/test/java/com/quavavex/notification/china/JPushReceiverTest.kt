package com.quavavex.notification.china

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.quavavex.legacycommon.model.Session
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JPushReceiverTest : AppJobTest() {

    /** The receiver that the manifest registers for JPush's action (its stand-in delivers nothing, so the test plays its part). */
    private fun RunningApp.receiver(): JPushMessageReceiver {
        val context = activity.applicationContext
        val pm = context.packageManager
        val sdkIntent = Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(context.packageName).setPackage(context.packageName)
        val found = pm.queryBroadcastReceivers(sdkIntent, 0).single().activityInfo.name
        val service = Intent("cn.jiguang.user.service.action").setPackage(context.packageName)
        assertEquals(JPushService::class.java.name, pm.queryIntentServices(service, 0).single().serviceInfo.name)
        return Class.forName(found).getDeclaredConstructor().newInstance() as JPushMessageReceiver
    }

    /** The intent that opening a push hands to Android (the notification's). */
    private fun RunningApp.opened(extras: String): Intent {
        receiver().onNotifyMessageOpened(activity.applicationContext, push("m-2", extras))
        waitUntil(message = { "no activity started" }) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * A push that arrives with a badge has the app count the unread messages again: Settings' messages badge adds
     * the tutor's three new ones. Opening a push goes where its extras say, through the running activity.
     */
    @Test
    fun aBadgePushRefreshesTheUnreadCountAndOpeningOneGoesWhereItSays() {
        val app = RunningApp.launch().open(R.id.settings_flow)
        app.waitUntil(message = { "no badge of 1; on screen: ${app.texts()}" }) { "1" in app.texts() } // the discovery badge
        app.server.store.insert("puffin_conversations", mapOf("participantIds" to listOf(TUTOR_ID, RunningApp.STUDENT_ID),
            "unread" to mapOf(RunningApp.STUDENT_ID to 3)))
        app.receiver().onNotifyMessageArrived(app.activity, push("m-1", """{"notifType":"message","badge":"3"}"""))
        app.waitUntil(message = { "the badge didn't change; on screen: ${app.texts()}" }) { "4" in app.texts() }

        val intent = app.opened("""{"notifType":"deepLink","url":"quavavex://settings/reservations","notifText":"Your lessons"}""")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, intent)
        app.waitUntil(message = { "not on the reservations; at ${app.navController.currentDestination}" }) {
            app.destinationId == R.id.reservationsFragment
        }
    }

    /**
     * A message push opens the conversation with its tutor, handed to the running activity or starting the app
     * again as a new task (its start reloads the session, which has the device that the sign-in registered), and
     * stays there.
     */
    @Test
    fun aMessagePushOpensTheConversationWhetherTheAppRunsOrNot() {
        val app = RunningApp.launch()
        val conversation = app.server.store.insert("puffin_conversations", mapOf("participantIds" to listOf(TUTOR_ID, RunningApp.STUDENT_ID),
            "unread" to mapOf(RunningApp.STUDENT_ID to 1)))["id"]
        val intent = app.opened("""{"notifType":"message","conversationId":"$conversation"}""")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, Intent(intent))
        app.waitUntil(message = { "no conversation; at ${app.navController.currentDestination}" }) { app.destinationId == MESSAGES }
        app.waitForText(TUTOR_NAME)

        val again = RunningApp.launch(signedInAs = null, intent = intent)
        again.waitUntil(message = { "the reloaded session has no device" }) { Session.get()?.deviceId != null }
        again.waitForText(TUTOR_NAME)
        assertEquals(again.navController.currentDestination.toString(), MESSAGES, again.destinationId)
    }

    private fun push(id: String, extras: String) = NotificationMessage().apply {
        msgId = id
        notificationExtras = extras
    }

    private companion object {
        const val TUTOR_ID = "5f1a00000000000000000104"
        const val TUTOR_NAME = "Liam O'Connor"
        val MESSAGES = com.quavavex.feature.messages.R.id.messagesV2Fragment
    }
}
