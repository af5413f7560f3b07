/*
 * Holds one consent screen, read from JSON by a Moshi-generated adapter; only id, formatVersion,
 * title and buttons have no defaults.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentScreen(
    val id: String,
    val formatVersion: Int,
    val title: String,
    val body: String? = null,
    val notice: String? = null,
    val items: List<LegalConsentItem> = emptyList(),
    val notes: List<List<RichTextSegment>> = emptyList(),
    val buttons: LegalConsentButtons
)
