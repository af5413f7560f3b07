package com.velradex.paidauthtrial

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

/**
 * Signs a user in for the paid trial with a WeChat token (China builds).
 */
interface PaidTrialAuthApiService {
    suspend fun wechatAuth(viewAs: String, data: ApiRequestData): Response<QuavavexResponse<PaidTrialAuthResult>>
}
