/*
 * Backs CamAiMessageService. The injected generic API and converter serve the inherited read
 * calls. The suggestion and translation requests pass their arguments unchanged to the Retrofit
 * interface and return its raw Response, so HTTP status and error bodies reach the caller
 * untouched.
 */
package com.quavavex.service.camaimessage

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class CamAiMessageServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: CamAiMessageApi,
) : CamAiMessageService {
    override suspend fun requestNewGeneratedSuggestion(
        id: String,
        viewAs: String,
    ): Response<QuavavexResponse<CamAiMessage>> = api.requestNewGeneratedSuggestion(id, viewAs)

    override suspend fun requestTranslation(
        id: String,
        viewAs: String,
    ): Response<QuavavexResponse<CamAiMessage>> = api.requestTranslation(id, viewAs)
}
