/*
 * One consent entry: id, type and required must be present, while checked, label, badge and
 * details fields fall back to their declared defaults.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentItem(
    val id: String,
    val type: String,
    val required: Boolean,
    val checked: Boolean = false,
    val label: List<RichTextSegment> = emptyList(),
    val badge: String? = null,
    val detailsLabel: String? = null,
    val detailsUrl: String? = null,
)
