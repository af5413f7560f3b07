package com.quavavex.service.camai

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

internal class CamAiServiceImpl @Inject constructor(
    private val api: CamAiApi,
) : CamAiApiService {

    /**
     * Delegates straight to the Retrofit interface, with no mapping or error handling.
     */
    override suspend fun getCamAiStatus(): Response<QuavavexResponse<CamAiStatus>> = api.getCamAiStatus()
}
