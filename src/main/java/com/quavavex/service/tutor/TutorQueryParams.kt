/*
 * Holds the user, durations, availability types, time ranges and result limit for a tutor query.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorQueryParams(
    val userId: String,
    val durationMinutes: List<Int>,
    val availabilityTypes: List<String>,
    val availability: TutorQueryParamsTimeRanges,
    val limit: Int,
)
