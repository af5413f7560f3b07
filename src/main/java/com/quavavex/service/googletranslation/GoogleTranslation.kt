/*
 * Holds one translation result: an id with the translated and original text.
 */
package com.quavavex.service.googletranslation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleTranslation(
    val id: String,
    val translatedText: String,
    val originalText: String,
)
