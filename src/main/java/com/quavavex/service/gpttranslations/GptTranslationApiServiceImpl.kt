/*
 * Forwards each translation to the internal Retrofit interface and returns its Response unchanged.
 */
package com.quavavex.service.gpttranslations

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

internal class GptTranslationApiServiceImpl @Inject constructor(
    private val api: GptTranslationApi,
) : GptTranslationApiService {
    /**
     * Named arguments keep the three same-typed strings from swapping silently if the request's
     * parameters are reordered.
     */
    override suspend fun translate(
        text: String,
        language: String,
        targetLanguage: String,
    ): Response<QuavavexResponse<GptTranslation>> =
        api.translate(GptTranslationRequest(language = language, text = text, targetLanguage = targetLanguage))
}
