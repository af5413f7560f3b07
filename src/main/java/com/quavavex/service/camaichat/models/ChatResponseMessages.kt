/*
 * Wraps the list parsed from a "messages" result array.
 */
package com.quavavex.service.camaichat.models

class ChatResponseMessages(val messages: List<ChatResponseMessage>) : ChatResponse {
    companion object {
        const val RESPONSE_TYPE = "messages"
    }
}
