/*
 * Adds the signed-out headers to every request on any host, whereas the authed variant limits them
 * to the app's server.
 */
package com.quavavex.network

import javax.inject.Inject
import okhttp3.Request

class UnAuthedHeaderInterceptor @Inject constructor(
    private val headersProvider: UnAuthedHeadersProvider,
) : HeaderInterceptor() {
    override fun headersFor(request: Request): Headers = headersProvider.provide()
}
