package com.quavavex.service.lessonv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * How many group lessons are open at each start time.
 */
data class AvailableLessonsCounts(
    val counts: List<ScheduledStartAtAndCount>,
)

/**
 * The wire form of AvailableLessonsCounts; AvailableLessonsCountsAdapter turns one into the other.
 */
@JsonClass(generateAdapter = true)
internal data class AvailableLessonsCountsJson(
    val counts: List<DateTimeAndCountJson>,
)

@JsonClass(generateAdapter = true)
data class DateTimeAndCountJson(
    val scheduledStartAt: DateWrapped,
    val count: Long,
)

/**
 * A date in the server's {"$date": …} form.
 */
@JsonClass(generateAdapter = true)
data class DateWrapped(
    @Json(name = "\$date") val date: Instant,
)
