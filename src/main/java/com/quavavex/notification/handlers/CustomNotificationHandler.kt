/*
 * Shows custom and deepLink pushes as big-text notifications under the app's name and builds the
 * launcher intent a tap fires. Both handle and open build their pending intent through
 * contentIntent. That intent's request code comes from the hash of the text, so an intent built
 * again for the same text replaces the earlier one.
 */
package com.quavavex.notification.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.quavavex.legacycommon.AppNameProvider
import com.quavavex.legacycommon.utils.PendingIntentCompat
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigation.MainGraphIdProvider
import com.quavavex.navigation.NotificationDestinationProvider
import com.quavavex.notification.NotificationManagerCompatExt
import com.quavavex.notification.NotificationType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Text pushes under the app's name. A "custom" push opens its "url" (if any) in the app's web
 * view; a "deepLink" push opens its "url" as a link of the app.
 */
class CustomNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    dispatcherProvider: DispatcherProvider,
    private val appNameProvider: AppNameProvider,
    graphIdProvider: MainGraphIdProvider,
    notificationDestinationProvider: NotificationDestinationProvider,
) : NotificationHandler {

    /**
     * One handler serves both types; contentIntent tells them apart by the payload's notifType.
     */
    override val types: Set<NotificationType> = setOf(NotificationType.CUSTOM, NotificationType.DEEP_LINK)

    /**
     * A push without text still posts: its hash and its request code are then 0.
     */
    override fun handle(channelId: String, messageId: String?, data: Map<String, String>) {
        val notifText = data[KEY_NOTIF_TEXT]
        val builder = NotificationCompat.Builder(context, channelId)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notifText))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(appNameProvider.provide())
            .setContentText(notifText)
            .setTicker(notifText)
            .setAutoCancel(true)
            .setContentIntent(contentIntent(data))
        // The same text reuses one notification slot.
        NotificationManagerCompatExt.notifyAndLog(notifText.hashCode(), context, messageId, builder)
    }

    /**
     * Unlike the chat handler, open lets CanceledException reach the caller.
     */
    @Throws(PendingIntent.CanceledException::class)
    override fun open(messageId: String?, data: Map<String, String>) {
        contentIntent(data).send()
    }

    /**
     * Opens the app's launcher activity, which reads the "openURL" extra or the link.
     */
    private fun contentIntent(data: Map<String, String>): PendingIntent {
        val url = data[KEY_URL]
        // Throws IllegalArgumentException when the package has no launch intent.
        val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        // A deepLink push opens its url as the intent data; any other type puts the url in the
        // extra and clears the task above the launcher activity. A deepLink push without a url
        // gets a null data URI.
        if (data[KEY_NOTIF_TYPE] == NotificationType.DEEP_LINK.tag) {
            intent.action = Intent.ACTION_VIEW
            intent.data = url?.let(Uri::parse)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            url?.let { intent.putExtra(EXTRA_OPEN_URL, it) }
        }
        // FLAG_CANCEL_CURRENT cancels an earlier intent with the same request code, so only the
        // newest intent for the same text stays live.
        return PendingIntentCompat.getActivityImmutable(
            context,
            data[KEY_NOTIF_TEXT].hashCode(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT,
        )
    }

    private companion object {
        const val KEY_NOTIF_TYPE = "notifType"
        const val KEY_NOTIF_TEXT = "notifText"
        const val KEY_URL = "url"
        const val EXTRA_OPEN_URL = "openURL"
    }
}
