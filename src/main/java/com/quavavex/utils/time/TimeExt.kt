package com.quavavex.utils.time

import android.text.format.DateUtils
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * This instant on the device's clock.
 */
fun Instant.toZonedDateTime(): ZonedDateTime = atZone(ZoneId.systemDefault())

/**
 * This instant on the device's clock, written with [formatter].
 */
fun Instant.toZonedDateTimeFormat(formatter: DateTimeFormatter): String = formatter.format(toZonedDateTime())

/**
 * How long ago or ahead this instant is, in words such as "5 minutes ago" or "In 2 days".
 */
fun Instant.toRelativeTimeSpanString(): String =
    DateUtils.getRelativeTimeSpanString(toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        .toString()

/**
 * The day of the week on the device's clock, counted from Monday = 0 to Sunday = 6.
 */
fun Instant.toDaysOfWeekIndex(): Int = toZonedDateTime().dayOfWeek.value - 1

/**
 * Monday 00:00 UTC of the ISO week this instant falls in.
 */
fun Instant.startOfIsoWeek(): Instant =
    atZone(ZoneOffset.UTC).toLocalDate()
        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        .atStartOfDay(ZoneOffset.UTC)
        .toInstant()

val LocalDate.isToday: Boolean
    get() = this == LocalDate.now()

val LocalDate.isTomorrow: Boolean
    get() = this == LocalDate.now().plusDays(1)

/**
 * Compared by date in this value's own zone.
 */
val ZonedDateTime.isToday: Boolean
    get() = toLocalDate() == LocalDate.now(zone)

val ZonedDateTime.isTomorrow: Boolean
    get() = toLocalDate() == LocalDate.now(zone).plusDays(1)

val ZonedDateTime.isYesterday: Boolean
    get() = toLocalDate() == LocalDate.now(zone).minusDays(1)
