/*
 * Platform calls: checking version support and registering the client app. Each returns the raw
 * Retrofit Response holding a QuavavexResponse envelope.
 */
package com.quavavex.service.platform

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface PlatformService {
    suspend fun getVersionSupport(
        clientPlatform: String,
        appVersion: String,
    ): Response<QuavavexResponse<VersionSupport>>

    suspend fun registerClientApp(
        platform: String,
        appVersion: String,
    ): Response<QuavavexResponse<ClientApp>>
}
