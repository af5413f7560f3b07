/*
 * Moshi-serialized request pairing a screen and action with boolean answers keyed by string; both
 * preview fields default to null.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
public data class LegalConsentResponseRequest(
  val screenId: String,
  val action: String,
  val formatVersion: Int,
  val items: Map<String, Boolean>,
  val previewCountry: String? = null,
  val previewForce: Boolean? = null,
)
