package com.quavavex.legacycommon.model

import java.util.Date

/**
 * A text chat message of a lesson, keyed by its timestamp, and the user who sent it.
 */
data class TalonChatMessage(
    val timestamp: Date,
    val messageParts: List<MessagePart>,
    val userId: String = "",
)
