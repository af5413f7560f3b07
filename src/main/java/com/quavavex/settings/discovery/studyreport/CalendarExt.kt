/*
 * Formatting and conversion helpers for Calendar and Instant, all using the device's default time
 * zone and locale.
 */
package com.quavavex.settings.discovery.studyreport

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Locale

fun Calendar.monthYearString(): String {
    val year = this[Calendar.YEAR]
    // Calendar.MONTH counts from zero, so index 2 becomes "03", which is appended right after the
    // year with no separator.
    val month = String.format("%02d", this[Calendar.MONTH] + 1)
    return year.toString() + month
}

fun Calendar.displayMonthDay(context: Context): String {
    return DateUtils.formatDateTime(
        context,
        timeInMillis, DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
    )
}

fun Calendar.displayMonth(): String {
    val format = SimpleDateFormat("MMM", Locale.getDefault())
    return format.format(this.time)
}

fun Calendar.displayYearMonth(): String {
    val format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    return format.format(this.time)
}

fun Instant.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = toEpochMilli()
    return calendar
}

fun Instant.month(): Int {
    // Adds one for the same zero-based reason, giving 1 to 12.
    return toCalendar()[Calendar.MONTH] + 1
}

/**
 * Treats the receiver as epoch milliseconds and counts whole days from then until now, dropping
 * partial days; a time in the future gives zero or a negative count.
 */
fun Long.daysBetween(): Long {
    return Duration.between(Instant.ofEpochMilli(this), Instant.now()).toDays()
}
