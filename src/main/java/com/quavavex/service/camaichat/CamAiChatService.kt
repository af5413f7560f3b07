/*
 * Contract for a chat channel: callers push requests with sendData and observe parsed replies and
 * connection state as flows.
 */
package com.quavavex.service.camaichat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaichat.models.ChatRequest
import com.quavavex.service.camaichat.models.ChatResponse
import kotlinx.coroutines.flow.Flow

interface CamAiChatService {
    fun sendData(request: ChatRequest)
    val responseFlow: Flow<ChatResponse>
    val statusFlow: Flow<WebsocketConnectionStatus>
}
