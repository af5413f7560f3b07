package com.quavavex.data.searchfilter

/**
 * dayIndex counts from Sunday (0), as Calendar.SUNDAY - 1.
 */
enum class AvailabilityDay(val dayIndex: Int) {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
}
