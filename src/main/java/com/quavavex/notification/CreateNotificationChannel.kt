package com.quavavex.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Creates (or updates) the channel that a push names in its "notifChannel" JSON, such as
 * {"channelId":"messages","name":"Messages","description":"…","importance":4}.
 */
class CreateNotificationChannel @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Returns the channel, or null when the JSON is missing, malformed or names no channel id.
     */
    operator fun invoke(notifChannel: String?): NotifChannelData? {
        val channelData = try {
            Gson().fromJson(notifChannel, NotifChannelData::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e, "Malformed notification channel: $notifChannel")
            null
        }
        // Gson leaves a missing channelId null despite its type.
        @Suppress("SENSELESS_COMPARISON")
        if (channelData == null || channelData.channelId == null) {
            return null
        }
        val channel = NotificationChannelCompat.Builder(channelData.channelId, channelData.importance)
            .setName(channelData.name)
            .setDescription(channelData.description)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
        return channelData
    }
}
