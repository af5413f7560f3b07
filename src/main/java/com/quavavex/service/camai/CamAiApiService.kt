package com.quavavex.service.camai

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface CamAiApiService {
    /**
     * Returns the raw Response so callers can see HTTP status and error bodies.
     */
    suspend fun getCamAiStatus(): Response<QuavavexResponse<CamAiStatus>>
}
