package com.quavavex.service.camaichat.models

/**
 * Built directly, without reading result.
 */
class ChatResponsePing : ChatResponse {
    companion object {
        const val RESPONSE_TYPE = "ping"
    }
}
