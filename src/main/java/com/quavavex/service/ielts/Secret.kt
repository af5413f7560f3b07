package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * Short-lived credentials of the speech recognition service.
 */
@JsonClass(generateAdapter = true)
data class Secret(
    val secretId: String,
    val secretKey: String,
    val token: String,
)
