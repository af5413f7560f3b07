package com.quavavex.legacycommon.model

/**
 * Body of google_translations. A null sourceLanguage lets the server detect the language.
 */
data class TranslationRequestData(
    val text: String,
    val sourceLanguage: String?,
    val destinationLanguage: String,
)
