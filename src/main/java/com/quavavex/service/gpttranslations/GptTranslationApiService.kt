/*
 * Public contract for translating text; callers get the raw Retrofit Response and must check its
 * status and body themselves.
 */
package com.quavavex.service.gpttranslations

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface GptTranslationApiService {
    /**
     * Translates [text], written in [language], into [targetLanguage].
     */
    suspend fun translate(
        text: String,
        language: String,
        targetLanguage: String,
    ): Response<QuavavexResponse<GptTranslation>>
}
