package com.quavavex.service.camaichat.models

/**
 * Only text has to be passed; action and status keep their defaults.
 */
class ChatRequestMessage(
    override val action: String = "newMessage",
    override val status: Int = 200,
    val text: String
) : ChatRequest
