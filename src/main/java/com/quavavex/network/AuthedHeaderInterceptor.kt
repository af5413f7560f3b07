package com.quavavex.network

import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * The session goes only to the app's own server: a request to any other host (file storage, for
 * one) leaves unchanged.
 */
class AuthedHeaderInterceptor @Inject constructor(
    private val headersProvider: AuthedHeadersProvider,
    private val serverEnvironment: ServerEnvironment,
) : HeaderInterceptor() {
    private val serverHost: String? = serverEnvironment.serverUrl.toHttpUrlOrNull()?.host

    override fun headersFor(request: Request): Headers? =
        if (request.url.host == serverHost) headersProvider.provide() else null
}
