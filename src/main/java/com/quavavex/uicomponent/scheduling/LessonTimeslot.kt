/*
 * Builds a "day • time" label for a lesson start that stays current across local midnight and
 * device clock, date or time-zone changes. dayBoundarySignal returns a counter that goes up when a
 * time, date or zone broadcast arrives, and again when a coroutine that sleeps until the next
 * local midnight wakes. Each increment restarts that coroutine and changes the remember key in
 * lessonRelativeDayLabel, so the relative day ("today", "tomorrow" or a short date) is recomputed.
 * The receiver lives only while the composable is in composition and is removed on dispose or when
 * the context changes.
 */
package com.quavavex.uicomponent.scheduling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.quavavex.uicomponent.utils.toLocalizedRelativeDayOrShortDate
import com.quavavex.uicomponent.utils.toLocalizedShortTime
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

@Composable
private fun dayBoundarySignal(): Int {
    val context = LocalContext.current
    // Only changes to this counter matter, never its value; it is remembered so increments survive
    // recomposition.
    var signal by remember { mutableStateOf(0) }

    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // Incrementing recomposes callers and restarts the LaunchedEffect keyed on signal,
                // so the midnight wait is recalculated from the new clock or zone.
                signal++
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Unregistering here keeps the receiver from outliving the composition or staying bound to
        // a replaced context.
        onDispose { context.unregisterReceiver(receiver) }
    }

    LaunchedEffect(signal) {
        val zone = ZoneId.systemDefault()
        val now = ZonedDateTime.now(zone)
        // Example: at 23:59:30 local time, tomorrow is 00:00 of the next date, so delayMs is about
        // 30,000.
        val tomorrow = now.toLocalDate().plusDays(1).atStartOfDay(zone)
        val delayMs = Duration.between(now, tomorrow).toMillis()
            // Guard zero/negative deltas to avoid a tight loop.
            .coerceAtLeast(1L)
        delay(delayMs)
        // Bumping the key relaunches this effect, which then schedules the wait until the
        // following midnight.
        signal++
    }

    return signal
}

@Composable
fun lessonRelativeDayLabel(lessonStartAt: Instant): String {
    val context = LocalContext.current
    val dayBoundary = dayBoundarySignal()
    // The zone is read on every recomposition, so a zone change noticed after a signal bump also
    // changes the remember key.
    val zoneId = ZoneId.systemDefault()
    // Recomputed when the lesson start, context, zone or day boundary changes.
    return remember(lessonStartAt, context, zoneId, dayBoundary) {
        lessonStartAt.toLocalizedRelativeDayOrShortDate(
            context = context,
            deviceTimeZone = zoneId,
        )
    }
}

// Label in the form "<relative day> • <time>"
@Composable
fun lessonTimeslotText(
    lessonStartAt: Instant,
): String {
    val day = lessonRelativeDayLabel(lessonStartAt)
    // The time part is not remembered and is formatted again on each recomposition.
    val time = lessonStartAt.toLocalizedShortTime()
    return "$day • $time"
}
