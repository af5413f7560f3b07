package com.quavavex.service.tutorfeedbackstat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class containing the tier of an option for a given tutor.
 */
@JsonClass(generateAdapter = true)
data class TutorFeedbackStat(
    val id: String,
    val tutorId: String,
    val feedbackOptionId: String,
    val tier: Tier
) {
    enum class Tier {
        @Json(name = "unknown")
        UNKNOWN,

        @Json(name = "bronze")
        BRONZE,

        @Json(name = "silver")
        SILVER,

        @Json(name = "gold")
        GOLD;
    }
}
