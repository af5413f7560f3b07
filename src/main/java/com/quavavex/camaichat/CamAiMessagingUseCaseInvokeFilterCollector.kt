/*
 * Gatekeeper collector: a ChatResponseMessage or ChatResponseMessages is passed to the wrapped
 * collector unchanged, and every other response type is dropped without logging.
 */
package com.quavavex.camaichat

import com.quavavex.service.camaiwebsocket.models.ChatResponse
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessage
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessages
import kotlinx.coroutines.flow.FlowCollector

class CamAiMessagingUseCaseInvokeFilterCollector(
    private val downstream: FlowCollector<ChatResponse>
) : FlowCollector<ChatResponse> {

    override suspend fun emit(value: ChatResponse) {
        // A new message type must be listed here, or it is dropped.
        when (value) {
            is ChatResponseMessage,
            is ChatResponseMessages -> downstream.emit(value)
            else -> { /* do nothing */ }
        }
    }
}
