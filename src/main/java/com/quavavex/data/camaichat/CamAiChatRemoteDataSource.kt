package com.quavavex.data.camaichat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaichat.models.ChatRequest
import com.quavavex.service.camaichat.models.ChatResponse
import kotlinx.coroutines.flow.Flow

/**
 * Chat transport: responses and connection status arrive as flows, and requests leave through
 * sendData.
 */
interface CamAiChatRemoteDataSource {
    val responseFlow: Flow<ChatResponse>
    val statusFlow: Flow<WebsocketConnectionStatus>
    fun sendData(request: ChatRequest)
}
