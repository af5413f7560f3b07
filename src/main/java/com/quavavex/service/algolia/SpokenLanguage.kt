/*
 * Holds four optional language fields; the JSON key dialect_specific maps to dialectSpecific.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpokenLanguage(
    val dialect: String?,
    @Json(name = "dialect_specific")
    val dialectSpecific: String?,
    val fluency: String?,
    val language: String?
)
