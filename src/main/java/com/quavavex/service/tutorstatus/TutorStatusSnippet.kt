package com.quavavex.service.tutorstatus

import com.squareup.moshi.JsonClass

/**
 * A short line about what the tutor is doing, of a given type.
 */
@JsonClass(generateAdapter = true)
data class TutorStatusSnippet(
    val type: String,
    val text: String,
)
