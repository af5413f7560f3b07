package com.quavavex.service.correctivefeedback

import com.quavavex.service.core.CacheableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The corrections that the server works out from a lesson of the student's. They can be read once
 * the feedback is [Status.COMPLETED].
 */
@JsonClass(generateAdapter = true)
data class CorrectiveFeedback(
    override val id: String,
    val lessonId: String,
    val userId: String,
    val status: Status,
) : CacheableModel<String> {
    /**
     * Values the app doesn't know read as [UNKNOWN] through the adapter that
     * CorrectiveFeedbackModule provides.
     */
    enum class Status {
        @Json(name = "pending") PENDING,
        @Json(name = "completed") COMPLETED,
        @Json(name = "unknown") UNKNOWN,
    }
}
