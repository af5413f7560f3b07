/*
 * Posts a notification only when POST_NOTIFICATIONS is granted, and attaches a delete intent that
 * sends a dismissal to LogNotificationClearedReceiver with the same message id. After posting, it
 * logs NOTIFICATION_SHOWN. When permission is missing, nothing is posted or logged.
 */
package com.quavavex.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quavavex.analytics.logging.LoggingManagerEntryPoint
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.legacycommon.utils.PendingIntentCompat
import dagger.hilt.android.EntryPointAccessors

object NotificationManagerCompatExt {

    fun notifyAndLog(
        id: Int,
        context: Context,
        messageId: String?,
        builder: NotificationCompat.Builder,
    ) {
        // Without the permission the method returns silently: no notification, no delete intent
        // and no shown event.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PERMISSION_GRANTED) {
            return
        }

        val intent = Intent(context, LogNotificationClearedReceiver::class.java).apply {
            // A null messageId is still put; the receiver then writes a diagnostic line instead of
            // the cleared event.
            putExtra("notif_message_id", messageId)
        }
        // The notification id doubles as the broadcast request code, so each id gets its own
        // PendingIntent. FLAG_CANCEL_CURRENT cancels an existing matching one, so a reused id
        // carries the new message id.
        val notification = builder.setDeleteIntent(
            PendingIntentCompat.getBroadcastImmutable(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT),
        ).build()

        NotificationManagerCompat.from(context).notify(id, notification)

        // This object is not injected, so LoggingManager is fetched from the application's Hilt
        // component on each call.
        val loggingManager = EntryPointAccessors.fromApplication(
            context,
            LoggingManagerEntryPoint::class.java,
        ).loggingManager
        loggingManager.logEvent(InstrumentationEvents.NOTIFICATION_SHOWN,
            LoggingMetadata().notifMessageId(messageId))
    }
}
