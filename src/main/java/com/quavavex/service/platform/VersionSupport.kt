package com.quavavex.service.platform

import com.squareup.moshi.JsonClass

/**
 * Whether the server still supports this app version, and until when (epoch millis).
 */
@JsonClass(generateAdapter = true)
data class VersionSupport(
    val supported: Boolean = false,
    val endOfLife: Long? = null,
)
