/*
 * Reads app configs as a given viewAs role; the results stay raw Responses, so callers can check
 * the HTTP status.
 */
package com.quavavex.service.clientappconfig

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface ClientAppConfigApiService {
    suspend fun getCurrent(viewAs: String): Response<QuavavexResponse<ClientAppConfig>>

    suspend fun getPrivacyPolicyTurkeyConfig(viewAs: String): Response<QuavavexResponse<PrivacyPolicyTurkeyConfig>>
}
