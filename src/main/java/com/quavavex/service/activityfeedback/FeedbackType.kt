package com.quavavex.service.activityfeedback

import com.squareup.moshi.Json

/**
 * Whether the student liked the activity; sent in lowercase.
 */
enum class FeedbackType {
    @Json(name = "positive") POSITIVE,
    @Json(name = "negative") NEGATIVE,
}
