package com.quavavex.legacycommon.model

/**
 * A text and its translation; translation caches key it by originalText.
 */
data class GoogleTranslation(
    override val id: String,
    val translatedText: String,
    val originalText: String,
) : Document("google_translations")
