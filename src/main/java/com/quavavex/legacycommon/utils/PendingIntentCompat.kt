/*
 * Builds PendingIntents for an activity or a broadcast, always ORing FLAG_IMMUTABLE into the
 * caller's flags.
 */
package com.quavavex.legacycommon.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic

object PendingIntentCompat {
    @JvmStatic
    fun getActivityImmutable(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
        return PendingIntent.getActivity(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    fun getBroadcastImmutable(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or flags)
    }
}
