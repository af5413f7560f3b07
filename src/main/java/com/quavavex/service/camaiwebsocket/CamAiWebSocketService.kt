package com.quavavex.service.camaiwebsocket

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaiwebsocket.models.ChatRequest
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import kotlinx.coroutines.flow.Flow

/**
 * The conversation socket of the AI tutor.
 */
interface CamAiWebSocketService {
    fun sendData(request: ChatRequest)

    /**
     * Collecting this is what opens the socket; it closes when the last collector leaves.
     */
    val responseFlow: Flow<ChatResponse>

    val statusFlow: Flow<WebsocketConnectionStatus>
}
