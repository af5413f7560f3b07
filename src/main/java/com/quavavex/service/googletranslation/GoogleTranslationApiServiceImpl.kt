/*
 * Implements GoogleTranslationApiService by packing query, source and target into a
 * TranslationRequestData and passing it with viewAs to the Retrofit API, returning its Response
 * unchecked.
 */
package com.quavavex.service.googletranslation

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class GoogleTranslationApiServiceImpl @Inject constructor(private val api: GoogleTranslationApi) : GoogleTranslationApiService {
    override suspend fun translate(query: String, source: String?, target: String, viewAs: String): Response<QuavavexResponse<GoogleTranslation>> {
        return api.translate(TranslationRequestData(query, source, target), viewAs)
    }
}
