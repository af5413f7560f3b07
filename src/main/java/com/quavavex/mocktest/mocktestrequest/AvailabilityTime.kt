package com.quavavex.mocktest.mocktestrequest

import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * The parts of the day that mock test times are grouped in: [timeBlock] is the span of hours,
 * from the first and up to (not with) the second.
 */
enum class AvailabilityTime(@StringRes val label: Int, val timeBlock: Pair<Int, Int>) {
    MORNING(R.string.mock_test_morning, 0 to 12),
    AFTERNOON(R.string.mock_test_afternoon, 12 to 17),
    EVENING(R.string.mock_test_evening, 17 to 24),
}
