/*
 * Holds the selected date together with the earliest and latest allowed dates.
 */
package com.quavavex.lessonv2.schedule

import java.util.Calendar

data class DatePickerState(
    val year: Int,
    val month: Int,
    val day: Int,
    val minDate: Calendar,
    val maxDate: Calendar
)
