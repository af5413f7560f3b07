/*
 * Data record pairing a timestamp with a count of lesson minutes.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class DailyLessonTime(
    val date: Instant,
    val minutes: Int
)
