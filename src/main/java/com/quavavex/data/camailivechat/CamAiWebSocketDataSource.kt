/*
 * A websocket chat channel: requests go out through sendData, while responses and connection
 * status arrive on two separate flows.
 */
package com.quavavex.data.camailivechat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaiwebsocket.models.ChatRequest
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import kotlinx.coroutines.flow.Flow

interface CamAiWebSocketDataSource {
    val responseFlow: Flow<ChatResponse>
    val statusFlow: Flow<WebsocketConnectionStatus>
    fun sendData(request: ChatRequest)
}
