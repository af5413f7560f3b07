package com.quavavex.data.puffinconversation

import com.squareup.moshi.JsonClass

/**
 * A message to send into a conversation: who sends it and its parts.
 */
data class SendMessageBodyParams(
    val senderId: String,
    val messageParts: List<MessagePart>,
) {
    @JsonClass(generateAdapter = true)
    data class MessagePart(
        val type: String,
        val text: String,
    )
}
