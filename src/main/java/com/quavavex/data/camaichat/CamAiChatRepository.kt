package com.quavavex.data.camaichat

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaichat.models.ChatRequest
import com.quavavex.service.camaichat.models.ChatResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin pass-through over the data source, with no caching or mapping.
 */
class CamAiChatRepository @Inject constructor(
    private val remoteDataSource: CamAiChatRemoteDataSource,
) {
    /**
     * Declared var, so callers can reassign these; the defaults are the flows captured at
     * construction.
     */
    var responseFlow: Flow<ChatResponse> = remoteDataSource.responseFlow
    var statusFlow: Flow<WebsocketConnectionStatus> = remoteDataSource.statusFlow
    fun sendData(request: ChatRequest) = remoteDataSource.sendData(request)
}
