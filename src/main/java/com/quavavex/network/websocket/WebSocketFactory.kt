package com.quavavex.network.websocket

import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.AuthedHeadersProvider
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Opens the app's websockets as the signed-in user. The handshake carries the session headers
 * whatever host the socket is on; the interceptor sets them again on a handshake that the app's
 * server redirects or that is retried.
 */
class WebSocketFactory @Inject constructor(
    private val webSocketUrlProvider: WebSocketUrlProvider,
    private val okHttpClient: OkHttpClient,
    private val headerInterceptor: AuthedHeaderInterceptor,
    private val headersProvider: AuthedHeadersProvider,
) {
    private val client: OkHttpClient by lazy {
        okHttpClient.newBuilder().addNetworkInterceptor(headerInterceptor).build()
    }

    fun create(url: String, listener: WebSocketListener): WebSocket {
        val request = Request.Builder()
            .url(webSocketUrlProvider.provide(url))
            .apply { headersProvider.provide().toMap().forEach { (name, value) -> header(name, value) } }
            .build()
        return client.newWebSocket(request, listener)
    }
}
