package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A window in which mock tests can be booked, from [startTime] up to [endTime].
 */
@JsonClass(generateAdapter = true)
data class MockTestTimes(
    val startTime: Instant,
    val endTime: Instant,
)
