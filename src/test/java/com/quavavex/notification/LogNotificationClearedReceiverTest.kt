/*
 * Tests that LogNotificationClearedReceiver, called directly with the application as context, logs
 * a NOTIFICATION_CLEARED event holding the intent's notif_message_id, and logs nothing when that
 * extra is missing. NotificationTestApplication gives the receiver its logging manager, whose
 * recorded events the tests compare.
 */
package com.quavavex.notification

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationTestApplication::class)
class LogNotificationClearedReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<NotificationTestApplication>()

    @Test
    fun aClearedNotificationIsLoggedWithItsMessageId() {
        LogNotificationClearedReceiver().onReceive(
            app,
            Intent(app, LogNotificationClearedReceiver::class.java).putExtra("notif_message_id", "m-1"),
        )

        assertEquals(
            listOf(InstrumentationEvents.NOTIFICATION_CLEARED to mapOf("message_id" to "m-1")),
            app.loggingManager.events,
        )
    }

    @Test
    fun aClearWithoutMessageIdIsNotLogged() {
        LogNotificationClearedReceiver().onReceive(app, Intent(app, LogNotificationClearedReceiver::class.java))

        // An empty list shows the receiver stopped before logging anything.
        assertTrue(app.loggingManager.events.isEmpty())
    }
}
