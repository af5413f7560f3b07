package com.quavavex.uicomponent

import androidx.compose.material3.SelectableDates

/**
 * Allows dates from one day before now up to [SELECTABLE_DAYS_AHEAD] days ahead and, when
 * [rangeStartUtcMillis] is set, only dates less than [MAX_SELECTABLE_DAYS] days after it.
 */
class AvailabilitySelectableDates(
    private val rangeStartUtcMillis: Long?,
    private val nowMillis: () -> Long = System::currentTimeMillis,
) : SelectableDates {
    override fun isSelectableYear(year: Int): Boolean = super.isSelectableYear(year)

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val now = nowMillis()
        // The lower bound is one day back so that today's date still passes at any time of day.
        val minDay = now - DAY_MILLIS
        val maxDay = now + SELECTABLE_DAYS_AHEAD * DAY_MILLIS
        if (utcTimeMillis > maxDay) return false
        if (utcTimeMillis < minDay) return false
        // The end is exclusive: a start on day 1 allows days 1 through 7.
        return rangeStartUtcMillis == null ||
            utcTimeMillis < rangeStartUtcMillis + MAX_SELECTABLE_DAYS * DAY_MILLIS
    }
}
