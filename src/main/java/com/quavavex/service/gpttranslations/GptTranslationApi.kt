/*
 * Retrofit interface that posts a translation request as the JSON body and wraps the reply's
 * translation in a QuavavexResponse.
 */
package com.quavavex.service.gpttranslations

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface GptTranslationApi {
    @POST("/api/gpt_translations")
    suspend fun translate(@Body request: GptTranslationRequest): Response<QuavavexResponse<GptTranslation>>
}
