/*
 * Passes the status call straight to CamAiStatusApi, adding no caching, retry or error handling of
 * its own.
 */
package com.quavavex.service.camaistatus

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

internal class CamAiStatusServiceImpl @Inject constructor(
    private val api: CamAiStatusApi,
) : CamAiStatusApiService {

    override suspend fun getCamAiStatus(): Response<QuavavexResponse<CamAiStatus>> = api.getCamAiStatus()
}
