/*
 * Base Firebase messaging service that logs a notification-received event, keyed by the message
 * id, for each message that reaches its onMessageReceived. Subclasses supply the logging manager.
 * CallSuper requires their overrides to call super, so the event is still logged.
 */
package com.quavavex.notification.google

import androidx.annotation.CallSuper
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.notification.InstrumentationEvents
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class LoggableFirebaseMessagingService : FirebaseMessagingService() {

    abstract val loggingManager: LoggingManager

    @CallSuper
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        loggingManager.logEvent(
            InstrumentationEvents.NOTIFICATION_RECEIVED,
            LoggingMetadata().notifMessageId(message.messageId)
        )
    }

    /**
     * @see com.google.firebase.messaging.FirebaseMessagingService.onNewToken
     */
    @CallSuper
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
