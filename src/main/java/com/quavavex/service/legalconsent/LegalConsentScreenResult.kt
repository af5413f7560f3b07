/*
 * Wraps an optional LegalConsentScreen, null by default, for JSON binding.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentScreenResult(

	val screen: LegalConsentScreen? = null
)
