/*
 * Adapts CamAiWebSocketService to the data-source interface, forwarding its flows and outgoing
 * requests.
 */
package com.quavavex.data.camailivechat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaiwebsocket.CamAiWebSocketService
import com.quavavex.service.camaiwebsocket.models.ChatRequest
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CamAiWebSocketDataSourceImpl @Inject constructor(
    private val chatService: CamAiWebSocketService,
) : CamAiWebSocketDataSource {
    /**
     * Both flows are taken from the service once, at construction, and passed on unchanged.
     */
    override val responseFlow: Flow<ChatResponse> = chatService.responseFlow
    override val statusFlow: Flow<WebsocketConnectionStatus> = chatService.statusFlow

    override fun sendData(request: ChatRequest) {
        // Hands the request straight to the service, with no queue or connection check here.
        chatService.sendData(request)
    }
}
