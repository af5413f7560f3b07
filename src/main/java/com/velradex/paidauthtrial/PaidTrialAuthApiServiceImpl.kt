/*
 * Forwards the paid-trial sign-in to the Retrofit API, passing only the data map inside
 * ApiRequestData.
 */
package com.velradex.paidauthtrial

import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class PaidTrialAuthApiServiceImpl @Inject constructor(
    private val api: PaidTrialAuthApi,
) : PaidTrialAuthApiService {

    override suspend fun wechatAuth(viewAs: String, data: ApiRequestData) = api.wechatAuth(viewAs, data.data)
}
