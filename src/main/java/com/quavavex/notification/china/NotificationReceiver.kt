/*
 * Contract between the JPush broadcast receiver and the rest of the app. It has callbacks for
 * arrived messages, opened messages and registration, plus a shared flow that publishes
 * registration tokens.
 */
package com.quavavex.notification.china

import android.app.PendingIntent
import com.quavavex.legacycommon.data.NotificationToken
import kotlinx.coroutines.flow.SharedFlow

interface NotificationReceiver {
    val jPushToken: SharedFlow<NotificationToken>

    fun onNotifyMessageArrived(messageId: String?, extras: String?)

    @Throws(PendingIntent.CanceledException::class)
    fun onNotifyMessageOpened(messageId: String?, extras: String?)
    fun onRegister(registrationId: String)
}
