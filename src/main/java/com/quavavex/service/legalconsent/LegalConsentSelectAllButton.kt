/*
 * Plain data for a select-all button: a label, a style and a submits flag, none of them defaulted.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentSelectAllButton(
	val label: String,
	val style: String,
	val submits: Boolean
)
