package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

/**
 * A span of time in epoch seconds, as tutor queries send and answer availability.
 */
@JsonClass(generateAdapter = true)
data class TimeRange(
    val startTime: Long,
    val endTime: Long,
)

/**
 * The availability a tutor query asks for.
 */
@JsonClass(generateAdapter = true)
data class TutorQueryParamsTimeRanges(
    val timeRanges: List<TimeRange>,
)
