/*
 * Provides Instant helpers: shifting back a fixed three hours, and turning an instant into display
 * strings. Each formatter first converts the instant to a ZonedDateTime in the device's default
 * zone, so the same instant can print as a different date or time on devices in other zones.
 */
package com.quavavex.common.utils

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

fun Instant.threeHoursAgo(): Instant {
    // Subtracting from an Instant always moves exactly three hours on the timeline, regardless of
    // time zone or daylight-saving changes.
    return this.minus(3, ChronoUnit.HOURS)
}

fun Instant.toLocalizedMediumShortDateTime(): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, ZoneId.systemDefault())
    return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        .format(zonedDateTime)
}

fun Instant.toLocalizedMediumDate(): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, ZoneId.systemDefault())
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .format(zonedDateTime)
}

fun Instant.toLocalizedShortTime(): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, ZoneId.systemDefault())
    return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        .format(zonedDateTime)
}

/**
 * The enum constant name is always English; for example, MONDAY becomes "monday" and then
 * "Monday", and only the capitalization rule follows the default locale.
 */
fun Instant.toDaysOfWeek(): String =
    ZonedDateTime.ofInstant(this, ZoneId.systemDefault()).dayOfWeek.name.lowercase()
        .capitalize(Locale.getDefault())
