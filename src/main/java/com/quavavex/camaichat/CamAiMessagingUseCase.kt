package com.quavavex.camaichat

import com.quavavex.data.camailivechat.CamAiLiveChatRepository
import com.quavavex.service.camaiwebsocket.models.ChatRequestMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The chat with the AI: each answer from the socket as the messages it adds and the response it
 * suggests to the student; what the student writes goes out on the same socket.
 */
class CamAiMessagingUseCase @Inject constructor(
    private val camAiLiveChatRepository: CamAiLiveChatRepository,
) {
    operator fun invoke(): Flow<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>> =
        CamAiMessagingUseCaseInvokeFilterPairFlow(
            CamAiMessagingUseCaseInvokeMapFlow(
                CamAiMessagingUseCaseInvokeFilterFlow(camAiLiveChatRepository.responseFlow),
            ),
        )

    fun send(text: String) {
        camAiLiveChatRepository.sendData(ChatRequestMessage(text = text))
    }
}
