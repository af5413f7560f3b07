/*
 * Adds two headers to each China API request with OkHttp's header(), which replaces any earlier
 * value of the same name.
 */
package com.quavavex.network.china

import com.quavavex.utils.UniqueIdProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every China API request carries the user's token as a bearer and the device's id.
 */
class AuthHeaderInterceptor @Inject constructor(
    private val uniqueIdProvider: UniqueIdProvider,
    private val authTokenProvider: ChinaApiAuthTokenProvider,
) : Interceptor {
    /**
     * Both providers are called on every request, so a new token or id reaches the next request
     * without rebuilding the client.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_AUTHORIZATION, "Bearer ${authTokenProvider.provide()}")
                .header(HEADER_DEVICE_ID, uniqueIdProvider.getDeviceId())
                .build(),
        )

    companion object {
        const val HEADER_AUTHORIZATION = "CN-Authorization"
        const val HEADER_DEVICE_ID = "CN-Device-Id"
    }
}
