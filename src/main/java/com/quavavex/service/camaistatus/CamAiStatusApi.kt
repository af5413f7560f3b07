/*
 * Retrofit endpoint that fetches the AI tutor status, wrapped in the raw Response.
 */
package com.quavavex.service.camaistatus

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET

interface CamAiStatusApi {
    @GET("/api/cam_ai_status")
    suspend fun getCamAiStatus(): Response<QuavavexResponse<CamAiStatus>>
}
