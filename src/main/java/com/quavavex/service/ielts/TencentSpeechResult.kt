/*
 * Holds a response with a request id, an integer code, a message, an audio duration and a list of
 * FlashResult items, mapped to snake_case JSON keys.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TencentSpeechResult(
    @Json(name = "request_id") val requestId: String,
    val code: Int,
    val message: String,
    @Json(name = "audio_duration") val audioDuration: Int,
    @Json(name = "flash_result") val flashResult: List<FlashResult>
)
