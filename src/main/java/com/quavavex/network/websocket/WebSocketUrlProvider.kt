package com.quavavex.network.websocket

import okhttp3.HttpUrl

/**
 * Gives a websocket address (ws or wss, or already http or https) as an HttpUrl, so paths and
 * query parameters can be added to it.
 */
interface WebSocketUrlProvider {
    fun provide(url: String): HttpUrl
}
