package com.quavavex.service.camaichat.models

/**
 * "pong" is absent from the deserializer's map, so such a response yields null.
 */
@Suppress("UnUsed")
class ChatResponsePong(
    val timeStamp: String
) : ChatResponse {

    companion object {
        const val RESPONSE_TYPE = "pong"
    }
}
