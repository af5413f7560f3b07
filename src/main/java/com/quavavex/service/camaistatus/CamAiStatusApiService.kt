/*
 * Fetches CamAiStatus inside the server's response envelope, in one suspending call.
 */
package com.quavavex.service.camaistatus

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface CamAiStatusApiService {
    suspend fun getCamAiStatus(): Response<QuavavexResponse<CamAiStatus>>
}
