package com.quavavex.data.searchfilter

import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * A part of the day; timeBlock holds its first hour and the hour it ends at.
 */
enum class AvailabilityTime(@StringRes val label: Int, val timeBlock: Pair<Int, Int>) {
    MORNING(R.string.availability_time_morning, 6 to 12),
    AFTERNOON(R.string.availability_time_afternoon, 12 to 18),
    EVENING(R.string.availability_time_evening, 18 to 24),
}
