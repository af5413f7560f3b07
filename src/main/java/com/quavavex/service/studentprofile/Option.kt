/*
 * A choice with a label and a description; its level travels as the JSON key "value".
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    val label: String,
    val description: String,
    @Json(name = "value") val level: Int
)
