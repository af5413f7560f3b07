package com.quavavex.service.lessonintent.models

import com.squareup.moshi.Json

/**
 * Where a lesson intent stands. Values the app doesn't know read as [UNKNOWN] through the adapter
 * that LessonIntentServiceModule provides.
 */
enum class Status {
    @Json(name = "pending") PENDING,
    @Json(name = "completed") COMPLETED,
    @Json(name = "unknown") UNKNOWN,
}
