package com.quavavex.network.websocket

import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * HttpUrl knows only http and https; OkHttp opens a websocket on either and upgrades it, so ws
 * becomes http and wss becomes https.
 */
class WebSocketUrlProviderImpl @Inject constructor() : WebSocketUrlProvider {
    override fun provide(url: String): HttpUrl =
        when {
            url.startsWith("ws:", ignoreCase = true) -> "http:" + url.substring(3)
            url.startsWith("wss:", ignoreCase = true) -> "https:" + url.substring(4)
            else -> url
        }.toHttpUrl()
}
