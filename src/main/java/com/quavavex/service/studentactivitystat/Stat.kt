package com.quavavex.service.studentactivitystat

import com.squareup.moshi.Json

/**
 * A speaking statistic of a student; value is its wire name, as sent in queries and as the key of
 * summary maps.
 */
enum class Stat(val value: String) {
    @Json(name = "words_per_lesson") WORDS_PER_LESSON("words_per_lesson"),
    @Json(name = "speaking_percent") SPEAKING_PERCENT("speaking_percent"),
    @Json(name = "words_per_minute") WORDS_PER_MINUTE("words_per_minute"),
    @Json(name = "minutes_used") MINUTES_USED("minutes_used"),
}
