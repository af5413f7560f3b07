package com.quavavex.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sets the app's headers on a request, replacing any value of the same name. The headers are
 * built again for every request, so a new session or language applies to the next one.
 */
abstract class HeaderInterceptor : Interceptor {
    protected abstract fun headersFor(request: Request): Headers?

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = headersFor(request) ?: return chain.proceed(request)
        val builder = request.newBuilder()
        headers.toMap().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
