package com.quavavex.data.searchfilter

import com.quavavex.common.R
import java.time.Duration

/**
 * Each entry holds its lesson length as a Duration; DURATION_15 holds Duration.ofMinutes(15).
 */
enum class AvailabilityDuration(
    val durationStringResourceId: Int,
    val duration: Duration
) {
    DURATION_15(R.string.minute_duration_15, Duration.ofMinutes(15)),
    DURATION_30(R.string.minute_duration_30, Duration.ofMinutes(30)),
    DURATION_60(R.string.minute_duration_60, Duration.ofMinutes(60))
}
