/*
 * Wraps a response payload of any type under the JSON key "result".
 */
package com.quavavex.service.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavavexResponse<T>(
    @Json(name = "result") val result: T
)
