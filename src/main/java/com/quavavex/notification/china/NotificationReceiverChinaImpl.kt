/*
 * Application-wide NotificationReceiver that turns JPush callbacks into app actions. Extras arrive
 * as a JSON string and are parsed into a string map. Arrivals carrying a badge key send a local
 * broadcast, and opens go to QuavavexNotificationHandler.openNotification. Registration ids become
 * JPUSH tokens published on a replaying shared flow.
 */
package com.quavavex.notification.china

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.data.NotificationToken
import com.quavavex.notification.QuavavexNotificationHandler
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class NotificationReceiverChinaImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment,
    private val notificationHandler: QuavavexNotificationHandler,
) : NotificationReceiver {
    /**
     * replay = 1 keeps the latest token, so a collector that subscribes after registration still
     * receives it.
     */
    private val _jPushToken = MutableSharedFlow<NotificationToken>(replay = 1)
    override val jPushToken: SharedFlow<NotificationToken>
        get() = _jPushToken.asSharedFlow()

    override fun onNotifyMessageArrived(messageId: String?, extras: String?) {
        Timber.d("--> jpush onNotifyMessageArrived: $extras")
        val data = parseExtras(extras) ?: return
        // Only the presence of the badge key matters; its value is not read. Arrivals without it,
        // or with extras that parse to null, cause no action.
        if (data.containsKey("badge")) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
                action = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"
            })
        }
    }

    @Throws(PendingIntent.CanceledException::class)
    override fun onNotifyMessageOpened(messageId: String?, extras: String?) {
        Timber.d("--> jpush onNotifyMessageOpened: $extras")
        val data = parseExtras(extras) ?: return
        Timber.d("--> onNotifyMessageOpened data: $data")
        // The Boolean result is ignored, so a payload with an unknown notifType is dropped without
        // a trace.
        notificationHandler.openNotification(messageId, data)
    }

    override fun onRegister(registrationId: String) {
        val notificationToken = NotificationToken(
            NotificationToken.Type.JPUSH,
            registrationId,
            environment.platform.toString()
        )
        Timber.d("--> jpush registrationId: $registrationId")
        // Each registration replaces the replayed token; if JPush registers again, collectors see
        // the newer id.
        _jPushToken.tryEmit(notificationToken)
    }

    private fun parseExtras(extras: String?): Map<String, String>? {
        // Gson returns null for null or empty input, so those cases take the error branch.
        // Malformed JSON throws JsonSyntaxException instead of returning null.
        val data: Map<*, *>? = Gson().fromJson(extras, Map::class.java)
        if (data == null) {
            Timber.e("--> jpush Failed to parse $extras")
            return null
        }
        // The cast is not checked at runtime. Gson maps JSON numbers to Double and objects to
        // maps, so a value is a String only if the JSON held a string.
        @Suppress("UNCHECKED_CAST")
        return data as Map<String, String>
    }
}
