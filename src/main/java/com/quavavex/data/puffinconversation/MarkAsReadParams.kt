package com.quavavex.data.puffinconversation

/**
 * Marks a conversation read for one participant, up to and including the given message.
 */
data class MarkAsReadParams(
    val participantId: String,
    val lastMessageId: String,
)
