/*
 * Carries an optional country and a force flag as one immutable value.
 */
package com.quavavex.service.legalconsent

public data class LegalConsentPreview(
  val country: String?,
  val force: Boolean,
)
