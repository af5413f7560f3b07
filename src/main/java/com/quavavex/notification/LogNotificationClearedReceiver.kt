/*
 * Broadcast receiver that records a NOTIFICATION_CLEARED event when a notification posted through
 * notifyAndLog is dismissed. It reads the message id from the extra that the delete intent
 * carries.
 */
package com.quavavex.notification

import android.content.Context
import android.content.Intent
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LogNotificationClearedReceiver : Hilt_LogNotificationClearedReceiver() {

    @Inject
    lateinit var loggingManager: LoggingManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base onReceive must run first, because it performs the field injection that
        // fills loggingManager.
        super.onReceive(context, intent)
        val messageId = intent?.getStringExtra("notif_message_id")
        if (messageId != null) {
            loggingManager.logEvent(
                InstrumentationEvents.NOTIFICATION_CLEARED,
                LoggingMetadata().notifMessageId(messageId),
            )
        } else {
            // A delete intent built with a null message id ends here, so no cleared event is
            // logged for it.
            Timber.i("Notification messageId expected but was null")
        }
    }
}
