package com.quavavex.data.camaichat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaichat.CamAiChatService
import com.quavavex.service.camaichat.models.ChatRequest
import com.quavavex.service.camaichat.models.ChatResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CamAiChatRemoteDataSourceImpl @Inject constructor(
    private val chatService: CamAiChatService,
) : CamAiChatRemoteDataSource {
    /**
     * Both flows are taken from the service once, at construction, and passed on unchanged.
     */
    override val responseFlow: Flow<ChatResponse> = chatService.responseFlow
    override val statusFlow: Flow<WebsocketConnectionStatus> = chatService.statusFlow

    override fun sendData(request: ChatRequest) {
        chatService.sendData(request)
    }
}
