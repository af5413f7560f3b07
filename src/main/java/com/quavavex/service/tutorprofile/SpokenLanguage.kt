/*
 * Holds one spoken language entry; every field is optional, and dialectSpecific maps to
 * dialect_specific.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpokenLanguage(
    val language: String?,
    val fluency: String?,
    val dialect: String?,
    @Json(name = "dialect_specific") val dialectSpecific: String?,
)
