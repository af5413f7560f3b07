/*
 * Holds a text segment with integer start, end and speaker fields mapped to snake_case JSON keys.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sentence(
    val text: String,
    @Json(name = "start_time") val startTime: Int,
    @Json(name = "end_time") val endTime: Int,
    @Json(name = "speaker_id") val speakerId: Int
)
