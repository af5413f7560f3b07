/*
 * Tests QuavavexNotificationHandler, which routes a push's data map by its notifType to a
 * registered handler. A RecordingNotificationHandler registered for the message type keeps every
 * handle and open call. Showing a push needs both a known type and a notifChannel JSON that can
 * become an Android channel; the channel is created under its channelId and that id is passed on
 * to handle. Opening a push needs only the type.
 */
package com.quavavex.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quavavex.notification.handlers.NotificationHandler
import com.quavavex.notification.handlers.NotificationHandlerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A handler of message pushes that keeps what it was asked to do.
 */
class RecordingNotificationHandler : NotificationHandler {
    /**
     * One entry per handle call: channel id, message id and the unchanged data map, in call order.
     */
    val handled = mutableListOf<Triple<String, String?, Map<String, String>>>()
    /**
     * One entry per open call; open receives no channel id.
     */
    val opened = mutableListOf<Pair<String?, Map<String, String>>>()

    /**
     * In these tests notifType "message" reaches this handler, while "tutorAvailable" and "custom"
     * do not.
     */
    override val types: Set<NotificationType> = setOf(NotificationType.MESSAGE)

    override fun handle(channelId: String, messageId: String?, data: Map<String, String>) {
        handled += Triple(channelId, messageId, data)
    }

    override fun open(messageId: String?, data: Map<String, String>) {
        opened += messageId to data
    }
}

@RunWith(RobolectricTestRunner::class)
class QuavavexNotificationHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val handler = RecordingNotificationHandler()
    private val notificationHandler = QuavavexNotificationHandler(
        NotificationHandlerProvider(setOf(handler)),
        CreateNotificationChannel(context),
    )
    /**
     * "messages" is both the id the handler receives and the channel looked up in
     * NotificationManager afterwards.
     */
    private val channel = """{"channelId":"messages","name":"Messages","description":"From tutors","importance":4}"""

    @Test
    fun aPushOfAKnownTypeGetsItsChannelAndGoesToItsHandler() {
        val data = mapOf("notifType" to "message", "notifChannel" to channel, "conversationId" to "c-1")

        assertTrue(notificationHandler.showNotification("m-1", data))

        assertEquals(listOf(Triple("messages", "m-1", data)), handler.handled)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notificationManager.getNotificationChannel("messages"))
    }

    @Test
    fun aPushOfAnUnknownTypeIsNotShown() {
        // A valid channel is present here, so the false comes from the type alone.
        assertFalse(notificationHandler.showNotification("m-1", mapOf("notifType" to "tutorAvailable", "notifChannel" to channel)))
        assertTrue(handler.handled.isEmpty())
    }

    @Test
    fun aPushWhoseChannelCantBeMadeIsNotShown() {
        assertFalse(notificationHandler.showNotification("m-1", mapOf("notifType" to "message", "notifChannel" to "{not json")))
        // Malformed JSON and a missing notifChannel both make showNotification return false
        // without calling the handler.
        assertFalse(notificationHandler.showNotification("m-2", mapOf("notifType" to "message")))
        assertTrue(handler.handled.isEmpty())
    }

    @Test
    fun openingAPushNeedsNoChannel() {
        val data = mapOf("notifType" to "message", "conversationId" to "c-1")

        assertTrue(notificationHandler.openNotification("m-1", data))
        // A type with no registered handler makes openNotification return false and records
        // nothing.
        assertFalse(notificationHandler.openNotification("m-2", mapOf("notifType" to "custom")))

        assertEquals(listOf("m-1" to data), handler.opened)
    }
}
