package com.quavavex.common

import com.quavavex.common.model.TalonChatMessage

/**
 * Unwraps the chat message list from the QuavavexClient.Result envelope.
 */
internal object TalonChatMessagesResultMapper :
    (QuavavexClient.Result<List<TalonChatMessage>>) -> List<TalonChatMessage> {
    override fun invoke(result: QuavavexClient.Result<List<TalonChatMessage>>): List<TalonChatMessage> {
        return result.getResult()
    }
}
