package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * Sent when a speaking practice starts: the credentials that its recording is transcribed with.
 */
@JsonClass(generateAdapter = true)
data class PreparationResult(
    val secret: Secret,
)
