/*
 * Turns a broadcast into an auto-cancelling notification on the "notifChannel" channel, using the
 * intent's title and startTime extras; a null intent leaves those fields unset.
 */
package com.quavavex.featuredump

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class LivestreamEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null) return

        val builder = NotificationCompat.Builder(context, "notifChannel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setContentTitle(intent?.getStringExtra("title"))
            .setContentText(intent?.getStringExtra("startTime"))
            .setTicker(intent?.getStringExtra("startTime"))
            .setAutoCancel(true)

        val notification = builder.build()

        // Nothing is posted without a thumbnailUrl extra; its hashCode is the notification id, so
        // broadcasts with the same URL replace one another.
        intent?.getStringExtra("thumbnailUrl")?.let {
            NotificationManagerCompat.from(context).notify(it.hashCode(), notification)
        }

    }
}
