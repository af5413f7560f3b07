/*
 * Holds one language entry whose fields are all optional; three of its properties take snake_case
 * JSON keys through Json annotations.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedLanguage(
    val id: String?,
    val label: String?,
    @Json(name = "english_language_name") val englishLanguageName: String?,
    @Json(name = "local_language_name") val localLanguageName: String?,
    val fluency: String?,
    @Json(name = "fluency_label") val fluencyLabel: String?,
)
