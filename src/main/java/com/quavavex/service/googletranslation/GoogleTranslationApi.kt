/*
 * Retrofit interface: POSTs a TranslationRequestData body, with viewAs as a query parameter, and
 * returns the raw Response wrapping a GoogleTranslation.
 */
package com.quavavex.service.googletranslation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleTranslationApi {
    @POST("/api/google_translations")
    suspend fun translate(
        @Body data: TranslationRequestData,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<GoogleTranslation>>
}
