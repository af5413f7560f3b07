/*
 * Holds one required Long that is read from and written to the JSON key "$date".
 */
package com.quavavex.service.lessonintent.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonIntentStartTime(
    @Json(name = "\$date")
    val date: Long
)
