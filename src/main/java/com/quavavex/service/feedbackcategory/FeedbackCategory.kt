package com.quavavex.service.feedbackcategory

import com.squareup.moshi.Json

/**
 * The skill that a piece of feedback is about. Values the app doesn't know read as [UNKNOWN]
 * through the adapter that FeedbackCategoryModule provides.
 */
enum class FeedbackCategory {
    @Json(name = "vocabulary") VOCABULARY,
    @Json(name = "grammar") GRAMMAR,
    @Json(name = "fluency") FLUENCY,
    @Json(name = "coherence") COHERENCE,
    @Json(name = "pronunciation") PRONUNCIATION,
    @Json(name = "unknown") UNKNOWN,
}
