/*
 * Checks QuavavexUtils.formatTimeStamp on one past day and one future day, with both dates built
 * from today in the system zone.
 */
package com.quavavex.legacycommon.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuavavexUtilsTest {
    /**
     * A fixed late hour on the given day in the system zone, so the stamp falls on that calendar
     * day whatever the current time is.
     */
    private fun at(date: LocalDate) = Date.from(date.atTime(23, 0).atZone(ZoneId.systemDefault()).toInstant())

    @Test
    fun `a time stamp counts calendar days back and shows a later day as its date`() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources

        // Two days back gives relative text; three days ahead falls back to the locale's short
        // date format.
        assertEquals("2 days ago", QuavavexUtils.formatTimeStamp(at(LocalDate.now().minusDays(2)), res))
        val later = at(LocalDate.now().plusDays(3))
        assertEquals(
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(later),
            QuavavexUtils.formatTimeStamp(later, res),
        )
    }
}
