/*
 * Request body; targetLanguage is sent as target_language in JSON, and the other fields keep their
 * names.
 */
package com.quavavex.service.gpttranslations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GptTranslationRequest(
  val language: String,
  val text: String,
  @Json(name = "target_language")
  val targetLanguage: String,
)
