/*
 * Forwards each call and its viewAs role straight to ClientAppConfigApi and returns the Retrofit
 * Response with no mapping or error handling.
 */
package com.quavavex.service.clientappconfig

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class ClientAppConfigApiServiceImpl @Inject constructor(
    private val api: ClientAppConfigApi,
) : ClientAppConfigApiService {
    override suspend fun getCurrent(viewAs: String): Response<QuavavexResponse<ClientAppConfig>> =
        api.getCurrent(viewAs)

    override suspend fun getPrivacyPolicyTurkeyConfig(
        viewAs: String,
    ): Response<QuavavexResponse<PrivacyPolicyTurkeyConfig>> = api.getPrivacyPolicyTurkeyConfig(viewAs)
}
