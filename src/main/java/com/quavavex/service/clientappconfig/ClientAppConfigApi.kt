/*
 * Retrofit calls that fetch server-chosen app settings for a viewAs role: the current config and
 * the privacy policy config.
 */
package com.quavavex.service.clientappconfig

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ClientAppConfigApi {
    /**
     * The role is added as a query, giving /api/client_app_configs/current?viewAs=<role>.
     */
    @GET("/api/client_app_configs/current")
    suspend fun getCurrent(@Query("viewAs") viewAs: String): Response<QuavavexResponse<ClientAppConfig>>

    @GET("/api/client_app_configs/privacy_policy_turkey")
    suspend fun getPrivacyPolicyTurkeyConfig(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<PrivacyPolicyTurkeyConfig>>
}
