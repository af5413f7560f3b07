package com.quavavex.service.lessonparticipant

import com.squareup.moshi.JsonClass

/**
 * The video token of a participant; the endpoint answers with it unwrapped.
 */
@JsonClass(generateAdapter = true)
data class LessonParticipantToken(
    val token: String,
)
