/*
 * Label and style text for one consent button, both required.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentButton(
    val label: String,
    val style: String,
)
