/*
 * Formats an Instant for display after converting it to wall-clock time in a zone, the device
 * default unless one is passed. Each function builds its own ZonedDateTime and formatter on every
 * call, so they share no state. Day labels come from string resources; the rest use java.time
 * formatters or DateUtils.
 */
package com.quavavex.uicomponent.utils

import android.content.Context
import android.text.format.DateUtils
import com.quavavex.common.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun Instant.toLocalizedWeekDateTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, deviceTimeZone)
    // The pattern fixes field order and a 24-hour clock; only day and month names follow the
    // default locale.
    val formatter = DateTimeFormatter.ofPattern("EEEE, MMM dd, HH:mm")
    return formatter.format(zonedDateTime)
}

fun Instant.toLocalizedRelativeDayOrShortDate(
    context: Context,
    deviceTimeZone: ZoneId = ZoneId.systemDefault(),
): String {
    val zoned = ZonedDateTime.ofInstant(this, deviceTimeZone)
    val today = LocalDate.now(deviceTimeZone)
    val date = zoned.toLocalDate()

    // Compares calendar dates in one zone, so 23:59 yesterday and 00:01 today get different
    // labels; any other date falls to the locale's short date format.
    return when {
        date == today.minusDays(1) -> context.getString(R.string.yesterday)
        date == today -> context.getString(R.string.today)
        date == today.plusDays(1) -> context.getString(R.string.tomorrow)
        else -> {
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            formatter.format(zoned)
        }
    }
}

fun Instant.toLocalizedShortTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, deviceTimeZone)
    val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    return formatter.format(zonedDateTime)
}

fun Instant.toRelativeTimeSpanInString(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    val dateTime = ZonedDateTime.ofInstant(this, deviceTimeZone)
    val now = ZonedDateTime.now(deviceTimeZone)
    // Measures against the current time, giving the span in minutes or coarser units, past or
    // future.
    val diff =
        DateUtils.getRelativeTimeSpanString(
            dateTime.toInstant().toEpochMilli(),
            now.toInstant().toEpochMilli(),
            DateUtils.MINUTE_IN_MILLIS,
        )
    return diff.toString()
}
