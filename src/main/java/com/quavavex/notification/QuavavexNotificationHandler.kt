/*
 * Routes push payloads to a type-specific handler. The notifType entry selects a NotificationType
 * by tag, and the provider supplies that type's handler. showNotification also ensures a channel
 * exists from the notifChannel entry before handing over, while openNotification skips the channel
 * step. Both return false when any lookup fails and true once the handler has been called.
 */
package com.quavavex.notification

import android.app.PendingIntent
import com.quavavex.notification.handlers.NotificationHandlerProvider
import javax.inject.Inject
import timber.log.Timber

class QuavavexNotificationHandler @Inject constructor(
    private val notificationHandlerProvider: NotificationHandlerProvider,
    private val createNotificationChannel: CreateNotificationChannel,
) {
    fun showNotification(messageId: String?, data: Map<String, String>): Boolean {
        // An absent or unknown notifType yields false before any channel is created.
        val notifType = NotificationType.values().firstOrNull { it.tag == data["notifType"] } ?: return false
        Timber.d("--> push type: $notifType")
        val notifChannelData = createNotificationChannel(data["notifChannel"]) ?: run {
            Timber.e("Failed to create notification channel")
            return false
        }
        // If this lookup fails, the channel from the previous step has already been created even
        // though false is returned.
        val handler = notificationHandlerProvider.get(notifType) ?: return false
        handler.handle(channelId = notifChannelData.channelId, messageId, data)
        return true
    }

    /**
     * A CanceledException thrown by the handler's open propagates straight to the caller.
     */
    @Throws(PendingIntent.CanceledException::class)
    fun openNotification(messageId: String?, data: Map<String, String>): Boolean {
        val notifType = NotificationType.entries.firstOrNull { it.tag == data["notifType"] } ?: return false
        val handler = notificationHandlerProvider.get(notifType) ?: return false
        handler.open(messageId, data)
        return true
    }
}
