package com.quavavex.service.lessonv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How long a lesson may run, in minutes, and what limits each end of that range.
 */
@JsonClass(generateAdapter = true)
data class AllowableDurationInfo(
    val defaultDuration: Long,
    val isDurationEditable: Boolean,
    val minValidDuration: Long,
    val maxValidDuration: Long,
    val minDurationReason: DurationBoundaryReason,
    val maxDurationReason: DurationBoundaryReason,
) {
    enum class DurationBoundaryReason {
        @Json(name = "default") DEFAULT,
        @Json(name = "balance") BALANCE,
        @Json(name = "tutorAvailability") TUTOR_AVAILABILITY,
    }
}
