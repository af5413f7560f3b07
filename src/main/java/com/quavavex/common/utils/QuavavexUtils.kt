package com.quavavex.common.utils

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

    /**
     * Checks for nil optionals and returns a list of non-optionals
     *
     * elements: A list of parameters
     * closure: Executed if at least one element is nil.
     *     elements: A list of non-optional elements.
     * returns: A list of non-optional elements.
     */
    inline fun <T> guardLet(
        vararg elements: T?,
        closure: () -> Nothing
    ): List<T> {
        // closure returns Nothing, so it must throw or return from the caller; the result is then
        // null-free and in argument order.
        if (elements.any { null == it }) closure()
        return elements.filterNotNull()
    }

    /**
     * Checks for nil optionals and calls closure if no arguments is null
     *
     * elements: A list of parameters
     * closure: Executed if at no element is nil.
     *     elements: A list of non-optional elements.
     */
    inline fun <T> ifLet(
        vararg elements: T?,
        closure: (List<T>) -> Unit
    ) {
        // closure runs only when no element is null; an empty vararg also qualifies and passes an
        // empty list.
        if (elements.none { null == it }) closure(elements.filterNotNull())
    }

    /*
    * Returns timestamp to display in chat.
    *
    * Messages from today show the short time format
    * Messages from yesterday have the format "Yesterday"
    * Messages from less than week ago have the format <#of days> "days ago"
    * Older messages show the short date format
    */
    @JvmStatic fun formatTimeStamp(dateTime: Date, res: Resources): String {

        val dateTimeCalendar = Calendar.getInstance().apply { time = dateTime }
        val todayCal = Calendar.getInstance()
        // Today, yesterday and diffInDays all count calendar days in the default time zone.
        val yesterdayCal = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val diffInDays = ChronoUnit.DAYS.between(dateTime.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())

        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

        // Year is checked too, so the same day of year in another year does not match.
        return if (dateTimeCalendar[Calendar.YEAR] == todayCal[Calendar.YEAR] &&
            dateTimeCalendar[Calendar.DAY_OF_YEAR] == todayCal[Calendar.DAY_OF_YEAR]
        ) {

            timeFormat.format(dateTime)
        } else if (dateTimeCalendar[Calendar.YEAR] == yesterdayCal[Calendar.YEAR] &&
            dateTimeCalendar[Calendar.DAY_OF_YEAR] == yesterdayCal[Calendar.DAY_OF_YEAR]
        ) {
            res.getString(R.string.yesterday)
        } else if (diffInDays in 0 until 7) {
            String.format(res.getString(R.string.days_ago), diffInDays)
        } else {
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                .format(dateTime)
        }
    }
}
