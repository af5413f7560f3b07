/*
 * Retrofit interface for the paid-trial WeChat sign-in: it POSTs the body map with viewAs as a
 * query parameter and returns the raw Response, error statuses included.
 */
package com.velradex.paidauthtrial

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PaidTrialAuthApi {

    /**
     * data holds "userId", "appId" and the WeChat "token".
     */
    @POST("/api/paid_trial_auth/wechat")
    suspend fun wechatAuth(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<PaidTrialAuthResult>>
}
