/*
 * Pairs a label with a level stored under the JSON key "value".
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInfo(
    val label: String,
    @Json(name = "value") val level: Int
)
