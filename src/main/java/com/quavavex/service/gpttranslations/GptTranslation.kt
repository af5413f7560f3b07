/*
 * The translated text returned by the translation endpoint, parsed by Moshi.
 */
package com.quavavex.service.gpttranslations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GptTranslation(
    val translation: String,
)
