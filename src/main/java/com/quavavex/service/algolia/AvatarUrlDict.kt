package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

/**
 * Avatar URLs keyed by size in pixels, plus the full-size image.
 */
@JsonClass(generateAdapter = true)
data class AvatarUrlDict(
    val `200`: String?,
    val `330`: String?,
    val `40`: String?,
    val `400`: String?,
    val `80`: String?,
    val full: String?,
)
