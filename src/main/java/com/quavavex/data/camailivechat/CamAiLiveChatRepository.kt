/*
 * Gives chat code one entry point: live responses and connection status from the websocket source,
 * outgoing chat requests, and one-off message and lesson calls to the remote sources.
 */
package com.quavavex.data.camailivechat

import com.quavavex.data.core.Result
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camailesson.CamAiLesson
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.service.camaiwebsocket.models.ChatRequest
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin pass-through over the data sources, with no caching or mapping.
 */
class CamAiLiveChatRepository @Inject constructor(
    private val webSocketDataSource: CamAiWebSocketDataSource,
    private val remoteMessageDataSource: CamAiMessagesRemoteDataSource,
    private val remoteLessonDataSource: CamAiLessonRemoteDataSource,
) {
    /**
     * Declared var, so callers can reassign these; the defaults are the flows captured at
     * construction.
     */
    var responseFlow: Flow<ChatResponse> = webSocketDataSource.responseFlow
    /**
     * Reassigning it changes only what this repository hands out; the data source's flow stays as
     * it is.
     */
    var statusFlow: Flow<WebsocketConnectionStatus> = webSocketDataSource.statusFlow
    /**
     * Returns nothing, so the outcome of the send is not reported through this call.
     */
    fun sendData(request: ChatRequest) = webSocketDataSource.sendData(request)

    suspend fun requestNewGeneratedSuggestion(messageId: String): Result<CamAiMessage> =
        remoteMessageDataSource.requestNewGeneratedSuggestion(messageId)

    suspend fun requestTranslation(messageId: String): Result<CamAiMessage> =
        remoteMessageDataSource.requestTranslation(messageId)

    /**
     * Uses the lesson source's getById, which asks the server on every call.
     */
    suspend fun getLesson(lessonId: String): Result<CamAiLesson> = remoteLessonDataSource.getById(lessonId)
}
