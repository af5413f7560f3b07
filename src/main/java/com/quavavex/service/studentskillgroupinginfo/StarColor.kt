package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonClass

/**
 * The colour of a grouping's star, by name and as a hex string.
 */
@JsonClass(generateAdapter = true)
data class StarColor(
    val name: String,
    val hex: String,
)
