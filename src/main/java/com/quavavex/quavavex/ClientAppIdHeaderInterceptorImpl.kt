/*
 * OkHttp interceptor that rebuilds each outgoing request and adds a Quavavex-Client-App-Id header
 * when the store yields an id for the current app version name.
 */
package com.quavavex.quavavex

import com.quavavex.data.platform.ClientAppIdStore
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.network.ClientAppIdHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class ClientAppIdHeaderInterceptorImpl @Inject constructor(
    private val clientAppIdStore: ClientAppIdStore,
    private val appInfoProvider: AppInfoProvider,
) : ClientAppIdHeaderInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val clientAppId = clientAppIdStore.clientAppId(appInfoProvider.provideVersionName())
        // When the store returns null, the request proceeds without the header; header() replaces
        // any value already set under that name.
        if (clientAppId != null) {
            builder.header("Quavavex-Client-App-Id", clientAppId)
        }
        return chain.proceed(builder.build())
    }
}
