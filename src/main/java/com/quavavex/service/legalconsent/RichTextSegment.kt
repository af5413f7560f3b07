package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

/**
 * A run of text in a consent label or note; with a [url] it is shown as a link.
 */
@JsonClass(generateAdapter = true)
data class RichTextSegment(
    val text: String,
    val url: String? = null,
)
