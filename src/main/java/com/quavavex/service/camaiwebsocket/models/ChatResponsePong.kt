package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

/**
 * ChatResponseAdapter writes "pong" but reads no such type, so such a response yields null.
 */
@JsonClass(generateAdapter = true)
@Suppress("UnUsed")
class ChatResponsePong(
    val timeStamp: String
) : ChatResponse {

    companion object {
        const val RESPONSE_TYPE = "pong"
    }
}
