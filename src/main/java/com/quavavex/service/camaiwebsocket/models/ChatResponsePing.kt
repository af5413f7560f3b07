/*
 * Defines the fieldless ping response and the type string that names it.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

/**
 * Built directly, without reading result.
 */
@JsonClass(generateAdapter = true)
class ChatResponsePing : ChatResponse {
    companion object {
        /**
         * Same string that ChatRequestPing uses as its action.
         */
        const val RESPONSE_TYPE = "ping"
    }
}
