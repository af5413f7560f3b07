package com.quavavex.service.core

import com.squareup.moshi.JsonClass

/**
 * One PATCH operation ("set", "append", …) on a [property] of a document.
 */
@JsonClass(generateAdapter = true)
data class PatchData(
    val operation: String,
    val property: String,
    val value: Any
)
