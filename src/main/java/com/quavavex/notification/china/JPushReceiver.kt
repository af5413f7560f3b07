/*
 * JPush receiver that first lets its base class trace and log each callback. It then forwards
 * arrivals, opens and registration ids to the singleton NotificationReceiver resolved from the
 * application's Hilt component. Message id and extras pass through as nullable values, and a null
 * registration id is logged and dropped.
 */
package com.quavavex.notification.china

import android.app.PendingIntent
import android.content.Context
import cn.jpush.android.api.NotificationMessage
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

class JPushReceiver : LoggableJPushReceiver() {

    private fun getNotificationReceiver(context: Context): NotificationReceiver {
        // This class has no injected fields, so the receiver is looked up through the entry point
        // on every callback.
        return EntryPointAccessors.fromApplication(context, NotificationReceiverEntryPoint::class.java).receiver
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        // requireNotNull throws IllegalArgumentException if a null context is delivered.
        getNotificationReceiver(requireNotNull(context))
            .onNotifyMessageArrived(message?.msgId, message?.notificationExtras)
    }

    /**
     * A CanceledException from opening the notification propagates out of this callback.
     */
    @Throws(PendingIntent.CanceledException::class)
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        getNotificationReceiver(requireNotNull(context))
            .onNotifyMessageOpened(message?.msgId, message?.notificationExtras)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        if (registrationId == null) {
            Timber.e("--> jpush registration id is expected but was null")
            return
        }
        getNotificationReceiver(requireNotNull(context)).onRegister(registrationId)
    }
}
