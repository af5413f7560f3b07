/*
 * Base JPush receiver that traces its overridden callbacks with Timber and turns two of them into
 * analytics. An arrived notification logs NOTIFICATION_RECEIVED, and a dismissed one logs
 * NOTIFICATION_CLEARED, both tagged with the JPush message id. All overrides except onConnected
 * call the SDK superclass first and then log. A subclass that calls super therefore gets the
 * tracing and events before its own work.
 */
package com.quavavex.notification.china

import android.app.PendingIntent
import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingManagerEntryPoint
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.notification.InstrumentationEvents
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

/**
 * JPush receiver that logs its callbacks and records notification receive/dismiss events.
 */
abstract class LoggableJPushReceiver : JPushMessageReceiver() {

    /**
     * No fields are injected here, so the manager is fetched through the Hilt entry point on each
     * use.
     */
    private fun getLoggingManager(context: Context): LoggingManager {
        return EntryPointAccessors.fromApplication(context, LoggingManagerEntryPoint::class.java).loggingManager
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        Timber.d("--> jpush onRegister registrationId=%s", registrationId)
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        Timber.d("--> jpush onMessage customMessage=%s", customMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        Timber.d("--> jpush onNotifyMessageArrived notificationMessage=%s", notificationMessage)
        // A null context makes requireNotNull throw after the trace line but before the event is
        // recorded. A null message only yields a null id in the metadata.
        getLoggingManager(requireNotNull(context)).logEvent(InstrumentationEvents.NOTIFICATION_RECEIVED, LoggingMetadata()
            .notifMessageId(notificationMessage?.msgId))
    }

    /**
     * Opens are only traced here; no analytics event is recorded for them in this class.
     */
    @Throws(PendingIntent.CanceledException::class)
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        Timber.d("--> jpush onNotifyMessageOpened notificationMessage=%s", notificationMessage)
    }

    override fun onNotifyMessageDismiss(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        Timber.d("--> jpush onNotifyMessageDismiss notificationMessage=%s", notificationMessage)
        // This logs the same NOTIFICATION_CLEARED event that LogNotificationClearedReceiver logs
        // for notifications posted through notifyAndLog.
        getLoggingManager(requireNotNull(context)).logEvent(InstrumentationEvents.NOTIFICATION_CLEARED, LoggingMetadata()
            .notifMessageId(notificationMessage?.msgId))
    }

    /**
     * Unlike the other overrides, this one does not call super and only writes a trace line.
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        Timber.d("--> jpush onConnected isConnected=%s", isConnected)
    }
}
