/*
 * Provides helpers that act only when several nullable values are all present, and a formatter
 * that turns a Date into a relative label: a time, "yesterday", days ago, or a short date.
 */
package com.quavavex.legacycommon.utils

import android.content.res.Resources
import com.quavavex.common.R
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

object QuavavexUtils {

    // Returns the non-null elements, or runs the closure (which must not return) if any is null
    fun <T> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
        return if (elements.all { it != null }) {
            return elements.filterNotNull()
        } else {
            // A non-inline lambda of type () -> Nothing cannot return normally, so in practice it
            // must throw.
            closure()
        }
    }

    /**
     * Works like guardLet, but when any value is null it skips the closure and does nothing.
     */
    fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
        if (elements.all { it != null }) {
            closure(elements.filterNotNull())
        }
    }

    @JvmStatic
    fun formatTimeStamp(dateTime: Date, res: Resources): String {

        val dateTimeString: String
        // Today and yesterday are matched by year plus day-of-year in the default time zone.
        val dateCalendar = Calendar.getInstance().apply { time = dateTime }
        val todayCalendar = Calendar.getInstance()
        // Calendar rolls over the year, so on 1 January yesterday is 31 December of the previous
        // year.
        val yesterdayCalendar = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }

        // Calendar days between the date and today; a future date gives a negative count.
        val days = ChronoUnit.DAYS.between(dateTime.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

        when {
            dateCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                    dateCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR) -> {
                dateTimeString = timeFormat.format(dateTime)
            }
            dateCalendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR) &&
                    dateCalendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR) -> {
                dateTimeString = res.getString(R.string.yesterday)
            }
            // Today and yesterday are already excluded; a future date shows the short date.
            days in 0 until 7 -> {
                // days is a Long; a date three days back gives 3 here. Only 2 to 6 reach this
                // branch.
                dateTimeString = String.format(res.getString(R.string.days_ago), days)
            }
            else -> {
                // Dates seven or more days back use the locale's short date format.
                dateTimeString =
                    DateFormat.getDateInstance(
                        DateFormat.SHORT,
                        Locale.getDefault()
                    ).format(dateTime)
            }
        }
        return dateTimeString
    }
}
