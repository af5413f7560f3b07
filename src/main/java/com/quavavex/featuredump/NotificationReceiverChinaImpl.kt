/*
 * Bridges push-service callbacks to the app: an arriving message is parsed from JSON into a map
 * and shown, and a registration id is wrapped into a token and uploaded, both through
 * QuavavexNotificationHandler.
 */
package com.quavavex.featuredump

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavavex.environment.Environment
import com.quavavex.notification.NotificationReceiver
import com.quavavex.notification.NotificationToken
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationReceiverChinaImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationHandler: QuavavexNotificationHandler,
    private val environment: Environment,
) : NotificationReceiver {

    override fun onNotifyMessageArrived(extra: String?) {
        // Gson returns null for null or empty input, which the let below skips; malformed JSON
        // throws instead.
        val message = Gson().fromJson(extra, Map::class.java)

        message?.let {
            if (it.isEmpty()) return

            notificationHandler.showNotification(it)

            // Only the presence of a badge key matters; its value is ignored and a local broadcast
            // asks listeners to refresh the unread count.
            if (it.containsKey("badge")) {
                val updateUnreadIntent = Intent()
                updateUnreadIntent.action = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(updateUnreadIntent)
            }
        }
    }

    override fun onRegister(registrationId: String) {
        val registrationToken = NotificationToken(
            "jpush",
            registrationId,
            environment.platform.toString(),
        )
        notificationHandler.uploadRegistrationId(registrationToken)
    }
}
