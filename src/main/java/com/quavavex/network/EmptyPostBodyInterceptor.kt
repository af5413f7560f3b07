package com.quavavex.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * A POST without content (no body, or a body of length 0 or unknown) goes out with an empty JSON
 * object instead.
 */
class EmptyPostBodyInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (request.method != "POST" || (body != null && body.contentLength() > 0)) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().post(EMPTY_JSON.toRequestBody("application/json".toMediaType())).build(),
        )
    }

    private companion object {
        const val EMPTY_JSON = "{}"
    }
}
