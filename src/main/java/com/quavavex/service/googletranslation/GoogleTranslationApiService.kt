/*
 * Suspending translation call that takes loose arguments, with source nullable, and returns the
 * raw Retrofit Response.
 */
package com.quavavex.service.googletranslation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface GoogleTranslationApiService {
    suspend fun translate(
        query: String,
        source: String?,
        target: String,
        viewAs: String,
    ): Response<QuavavexResponse<GoogleTranslation>>
}
