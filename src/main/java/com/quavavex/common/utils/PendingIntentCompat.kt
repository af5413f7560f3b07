/*
 * Builds activity and broadcast PendingIntents with the same flag logic, adding FLAG_IMMUTABLE
 * only from API 23, where that flag first exists, and passing the caller's flags unchanged on
 * older releases. Only the activity builder is @JvmStatic, so Java callers reach the broadcast
 * builder through INSTANCE.
 */
package com.quavavex.common.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Creates [PendingIntent]s with [PendingIntent.FLAG_IMMUTABLE] added to the given flags on API 23 and above.
 */
object PendingIntentCompat {

    @JvmStatic
    fun getActivityImmutable(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int,
    ): PendingIntent {
        // A bitwise OR keeps every flag the caller set, so FLAG_UPDATE_CURRENT stays set alongside
        // FLAG_IMMUTABLE.
        val flagsWithImmutable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
        return PendingIntent.getActivity(context, requestCode, intent, flagsWithImmutable)
    }

    fun getBroadcastImmutable(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int,
    ): PendingIntent {
        val flagsWithImmutable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
        return PendingIntent.getBroadcast(context, requestCode, intent, flagsWithImmutable)
    }
}
