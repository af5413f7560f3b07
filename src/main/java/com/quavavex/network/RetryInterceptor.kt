package com.quavavex.network

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A GET that fails in transport is sent again, up to [MAX_RETRIES] more times. Other methods are
 * sent once, so a write never reaches the server twice.
 */
class RetryInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET") return chain.proceed(request)
        var retries = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (retries == MAX_RETRIES || chain.call().isCanceled()) throw e
                retries++
            }
        }
    }

    private companion object {
        const val MAX_RETRIES = 2
    }
}
