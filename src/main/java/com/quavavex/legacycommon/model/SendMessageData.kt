package com.quavavex.legacycommon.model

/**
 * Body of a text chat message sent during a lesson.
 */
data class SendMessageData(
    val message: String,
)
