/*
 * Turns an Instant into display strings, lists of days and comparisons. Most functions first place
 * the instant in a zone, which is the device default unless one is passed, and then format the
 * resulting ZonedDateTime. Some use locale-driven FormatStyle formatters and others use fixed
 * patterns. Relative labels come from isYesterday, isToday and isTomorrow checks or from Android
 * DateUtils. No state is shared, and the system clock or default zone is read only when a function
 * runs.
 */
package com.quavavex.legacycommon.utils

import android.content.Context
import android.text.format.DateUtils
import com.quavavex.common.R
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isTomorrow
import com.quavavex.utils.time.isYesterday
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

// Extension function to subtract 3 hours from an Instant
fun Instant.threeHoursAgo(): Instant {
    // Works on the absolute timeline, so a daylight-saving change in any zone does not change the
    // result.
    return this.minus(3, ChronoUnit.HOURS)
}

fun Instant.toLocalizedMediumShortDateTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    // The zone picks the shown wall-clock time: 2018-05-27T08:09Z in a UTC+2 zone renders as
    // 10:09.
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: May 27, 2018, 10:09 AM
        val formatter = DateTimeFormatter.ofLocalizedDateTime(
            FormatStyle.MEDIUM,
            FormatStyle.SHORT
        )
        formatter.format(zonedDateTime)
    }
}

/**
 * Formats with FormatStyle.LONG, which gives the full month name shown below, worded by the JVM
 * default locale.
 */
fun Instant.toLocalizedMediumDate(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: April 9, 2024
        val formatter = DateTimeFormatter.ofLocalizedDate(
            FormatStyle.LONG
        )
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedMediumDateWithDay(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Mon, May 14
        val formatter = DateTimeFormatter.ofPattern("E, MMM dd")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedLongDateWithDay(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Monday, May 14
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMMM dd")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedDay(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Tuesday
        val formatter = DateTimeFormatter.ofPattern("EEEE")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedMediumDateWithDayAndYear(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Tue, Apr 09, 2024
        val formatter = DateTimeFormatter.ofPattern("E, MMM dd, yyyy")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedWeekDateTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Friday, May 24, 13:04
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMM dd, HH:mm")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedShortDate(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: May 14
        val formatter = DateTimeFormatter.ofPattern("MMMM d")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedShortMediumDate(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: 01/Apr/2024
        val formatter = DateTimeFormatter.ofPattern("dd/MMM/yyyy")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalizedRelativeDayOrShortDate(context: Context, deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        when {
            zonedDateTime.isYesterday -> {
                context.getString(R.string.yesterday)
            }

            zonedDateTime.isToday -> {
                context.getString(R.string.today)
            }

            zonedDateTime.isTomorrow -> {
                context.getString(R.string.tomorrow)
            }

            else -> {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(zonedDateTime)
            }
        }
    }
}

fun Instant.toLocalizedShortTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: 1:48 PM
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        formatter.format(zonedDateTime)
    }
}

fun Instant.toDaysOfWeek(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: Tuesday
        zonedDateTime.dayOfWeek.name.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}

fun Instant.toLocalized24HourRange(endOfLessonInstant: Instant, deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        val endOfLessonZonedDateTime = ZonedDateTime.ofInstant(endOfLessonInstant, deviceTimeZone)
        // ie: 13:00 - 14:00
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        // Both ends use the same zone and print in argument order, with no check that the end
        // comes after the start.
        String.format("%s - %s", formatter.format(zonedDateTime), formatter.format(endOfLessonZonedDateTime))
    }

}

fun Instant.to24HourTime(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        // ie: 13:00
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        formatter.format(zonedDateTime)
    }
}

fun Instant.toLocalized12HourRange(endOfLessonInstant: Instant, deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(this, deviceTimeZone).let { zonedDateTime ->
        val endOfLessonZonedDateTime = ZonedDateTime.ofInstant(endOfLessonInstant, deviceTimeZone)
        // ie: 01:00 PM - 02:00 PM
        val formatter = DateTimeFormatter.ofPattern("hh:mm a")
        // hh runs 01 to 12 with padding, and a adds the AM/PM marker from the default locale.
        formatter.format(zonedDateTime) + " - " + formatter.format(endOfLessonZonedDateTime)
    }
}

infix fun Instant.isAfterOrEqual(otherInstant: Instant): Boolean {
    // Uses Instant's Comparable ordering, so equal instants give true.
    return this >= otherInstant
}

infix fun Instant.isBeforeOrEqual(otherInstant: Instant): Boolean {
    return this <= otherInstant
}

/**
 * Both ends are reduced to local dates in zoneId, and the midnight of each date is collected up to
 * maxCount. For example, start Apr 9 15:00 and end Apr 11 08:00 give the midnights of Apr 9, 10
 * and 11. With maxCount 2 only Apr 9 and 10 are kept. A start date after the end date, or a
 * maxCount of 0 or less, gives an empty list.
 */
fun Instant.getDaysBetween(endInstant: Instant, maxCount: Int, zoneId: ZoneId = ZoneId.systemDefault()): List<Instant> {
    val today = LocalDate.now()
    var startDate = this.atZone(zoneId).toLocalDate()
    val endDate = endInstant.atZone(zoneId).toLocalDate()
    val result = mutableListOf<Instant>()

    while (startDate.isBefore(endDate) && result.size < maxCount) {
        // atStartOfDay uses the first valid time of the day, so a date whose midnight is skipped
        // by a DST gap still yields an entry.
        result.add(startDate.atStartOfDay(zoneId).toInstant())
        startDate = startDate.plusDays(1)
    }

    // Add the endDate if it's not already added
    if (startDate == endDate && result.size < maxCount) {
        // This is reached when the loop stops at endDate or when both instants fall on the same
        // day. In the same-day case the list holds only this entry.
        result.add(endDate.atStartOfDay(zoneId).toInstant())
    }

    return result
}

fun Instant.toRelativeTimeSpanString(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
    return ZonedDateTime.ofInstant(
        this,
        deviceTimeZone
    ).let { timeInZone ->
        val currentTimeZone: ZonedDateTime = ZonedDateTime.now(deviceTimeZone)

        // Both times go back to epoch milliseconds, so the zone does not change the numbers passed
        // in. DAY_IN_MILLIS sets day-level output such as "Yesterday" or "In 2 days".
        DateUtils.getRelativeTimeSpanString(
            timeInZone.toInstant().toEpochMilli(),
            currentTimeZone.toInstant().toEpochMilli(),
            DateUtils.DAY_IN_MILLIS
        ).toString()
    }

}

/**
 * Keeps the date of endDate and the time of day of endAt, both read in the system default zone.
 * For example, endAt at 14:30 local on Apr 1 and endDate at 00:00 local on Apr 9 give 14:30 on Apr
 * 9.
 */
fun getCombinedInstant(endAt: Instant, endDate: Instant): Instant {
    // Convert the first Instant to LocalDateTime
    val endAtDateTime = LocalDateTime.ofInstant(endAt, ZoneId.systemDefault())

    // Convert the second Instant to LocalDateTime
    val endDateDateTime = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault())

    // Get the time fields from the first LocalDateTime
    val hour = endAtDateTime.hour
    val minute = endAtDateTime.minute
    val second = endAtDateTime.second
    // Nanoseconds are copied too, so fractional seconds of endAt survive the merge.
    val nano = endAtDateTime.nano

    // Replace the time fields in the second LocalDateTime with those from the first
    val combinedDateTime = endDateDateTime
        .withHour(hour)
        .withMinute(minute)
        .withSecond(second)
        .withNano(nano)

    // Convert the resulting LocalDateTime back to Instant
    return combinedDateTime.atZone(ZoneId.systemDefault()).toInstant()
}
