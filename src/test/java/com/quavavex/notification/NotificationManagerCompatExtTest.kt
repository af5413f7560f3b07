/*
 * Tests NotificationManagerCompatExt.notifyAndLog under Robolectric with the POST_NOTIFICATIONS
 * permission granted or denied. When it is granted, the test reads the notification back from the
 * shadow NotificationManager by its id and unwraps its delete PendingIntent to check that
 * dismissing it reaches LogNotificationClearedReceiver with the message id, and it expects a
 * NOTIFICATION_SHOWN event. When it is denied, it expects neither a notification nor a log entry.
 */
package com.quavavex.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationTestApplication::class)
class NotificationManagerCompatExtTest {
    private val app = ApplicationProvider.getApplicationContext<NotificationTestApplication>()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A small icon is set because Android rejects a notification without one.
     */
    private fun builder() = NotificationCompat.Builder(app, "channel")
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentText("Your tutor wrote")

    @Test
    fun aPostedNotificationIsLoggedAndItsDismissalReachesTheClearedReceiver() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        NotificationManagerCompatExt.notifyAndLog(7, app, "m-7", builder())

        val posted = shadowOf(notificationManager).getNotification(7)
        // savedIntent is the Intent the PendingIntent was made from, so its component and extras
        // can be checked without sending it.
        val deleteIntent = shadowOf(posted.deleteIntent).savedIntent
        assertEquals(LogNotificationClearedReceiver::class.java.name, deleteIntent.component?.className)
        assertEquals("m-7", deleteIntent.getStringExtra("notif_message_id"))
        assertEquals(
            listOf(InstrumentationEvents.NOTIFICATION_SHOWN to mapOf("message_id" to "m-7")),
            app.loggingManager.events,
        )
    }

    @Test
    fun withoutThePermissionNothingIsPostedOrLogged() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        NotificationManagerCompatExt.notifyAndLog(7, app, "m-7", builder())

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertTrue(app.loggingManager.events.isEmpty())
    }
}
