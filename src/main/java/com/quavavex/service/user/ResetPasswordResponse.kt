/*
 * Three nullable fields mapped to JSON by Moshi, with errorText stored under "error_text".
 */
package com.quavavex.service.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResetPasswordResponse(
  public val error: String?,
  @Json(name = "error_text")
  public val errorText: String?,
  public val user: User?,
)
