package com.quavavex.notification.handlers

import android.app.PendingIntent
import com.quavavex.notification.NotificationType

/**
 * Shows and opens the pushes of its [types]; data is the push payload.
 */
interface NotificationHandler {
    val types: Set<NotificationType>

    /**
     * Posts the notification on the channel [channelId].
     */
    fun handle(channelId: String, messageId: String?, data: Map<String, String>)

    /**
     * Goes where a tap on the notification leads, for pushes that the push service posted itself.
     */
    @Throws(PendingIntent.CanceledException::class)
    fun open(messageId: String?, data: Map<String, String>)
}
