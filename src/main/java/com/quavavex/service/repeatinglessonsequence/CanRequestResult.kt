package com.quavavex.service.repeatinglessonsequence

import com.squareup.moshi.JsonClass

/**
 * Whether the student may ask the tutor for a repeating lesson.
 */
@JsonClass(generateAdapter = true)
data class CanRequestResult(
    val canRequest: Boolean,
)
