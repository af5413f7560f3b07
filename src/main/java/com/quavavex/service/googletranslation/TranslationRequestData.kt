/*
 * Translation request body; query and target are required, source may be null.
 */
package com.quavavex.service.googletranslation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationRequestData(
    val query: String,
    val source: String?,
    val target: String,
)
