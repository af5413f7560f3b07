/*
 * Models the JSON body of an error reply with a nested developer message; every field may be
 * absent, and the last three default to null.
 */
package com.quavavex.data.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "__dev_only__") val devMessage: DevMessage?,
  val status: String?,
  val data: Map<String, Any>?,
  val detail: String?,
  val type: String?,
  val error: String? = null,
  @Json(name = "error_text") val errorText: String? = null,
  val errorCode: String? = null,
) {
  @JsonClass(generateAdapter = true)
  data class DevMessage(
    val type: String,
    val detail: String
  )
}
