/*
 * Checks the date helpers: isToday, isTomorrow and isYesterday on zoned and local dates,
 * toDaysOfWeekIndex in the JVM default zone, and startOfIsoWeek in UTC.
 */
package com.quavavex.utils.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeExtTest {
    /**
     * Saved so that tearDown can undo the JVM-wide zone change made in the weekday test.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun relativeDaysFollowTheDateInTheValuesOwnZone() {
        // A zone that is usually on a different date from the device's, so the checks depend on
        // the value's own zone.
        val tokyo = ZoneId.of("Asia/Tokyo")
        val now = ZonedDateTime.now(tokyo)

        assertTrue(now.isToday)
        assertTrue(now.plusDays(1).isTomorrow)
        assertTrue(now.minusDays(1).isYesterday)
        assertFalse(now.plusDays(1).isToday)
        assertTrue(LocalDate.now().plusDays(1).isTomorrow)
        assertFalse(LocalDate.now().isTomorrow)
    }

    @Test
    fun dayOfWeekIndexCountsFromMondayOnTheDevicesClock() {
        // toDaysOfWeekIndex reads the weekday in this default zone, which is five hours behind UTC
        // at this instant.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // Monday 03:00 UTC is still Sunday evening in New York.
        val mondayUtc = Instant.parse("2024-01-08T03:00:00Z")

        // 03:00 UTC is 22:00 the day before in New York, a Sunday, which is index 6 when Monday is
        // 0.
        assertEquals(6, mondayUtc.toDaysOfWeekIndex())
        // 15:00 UTC is 10:00 in New York, the same Monday, which is index 0.
        assertEquals(0, Instant.parse("2024-01-08T15:00:00Z").toDaysOfWeekIndex())
    }

    @Test
    fun isoWeekStartsOnMondayAtMidnightUtc() {
        val monday = Instant.parse("2024-01-08T00:00:00Z")

        // The last second of Sunday goes back six days to the previous Monday at midnight UTC,
        // while the Monday itself is unchanged.
        assertEquals(monday, Instant.parse("2024-01-14T23:59:59Z").startOfIsoWeek())
        assertEquals(monday, monday.startOfIsoWeek())
        assertEquals(Instant.parse("2024-01-01T00:00:00Z"), Instant.parse("2024-01-07T23:59:59Z").startOfIsoWeek())
    }
}
