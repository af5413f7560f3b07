/*
 * Schedules and cancels broadcast intents at a wall-clock time through AlarmManager. Subclasses
 * supply the check, schedule and cancel hooks for their own event type and can call the shared
 * helpers below. The helpers identify an alarm by its request code together with its intent, so
 * scheduling and cancelling must use the same pair.
 */
package com.quavavex.featuredump.utils.notificationSchedulers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.quavavex.legacycommon.utils.PendingIntentCompat
import java.util.Date

abstract class BaseLocalEventScheduler<T> {

    abstract fun checkIfLocalEventIsScheduled(context: Context, event: T) : Boolean

    abstract fun scheduleLocalEvent(context: Context, event: T)

    abstract fun cancelLocalEvent(context: Context, event: T)

    fun scheduleEvent(context: Context, requestCode: Int, intent: Intent, date: Date) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent =
            PendingIntentCompat.getBroadcastImmutable(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The alarm is exact and wakes the device, even in idle mode. FLAG_UPDATE_CURRENT lets a
        // repeat call with the same request code and a matching intent reuse the PendingIntent, so
        // the new time replaces the old alarm.
        AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            date.time,
            pendingIntent
        )
    }

    fun cancelEvent(context: Context, requestCode: Int, intent: Intent) {
        val pendingIntent =
            PendingIntentCompat.getBroadcastImmutable(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is found only if the request code and intent match those used when scheduling.
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    fun checkIfAlarmSchedulerIsAvailable(context: Context): Boolean {
        // Returns true only on API level 30 (R) and below.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
    }
}
