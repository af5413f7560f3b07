package com.quavavex.service.camaichat.models

/**
 * Only timestamp has to be passed; action and status keep their defaults.
 */
class ChatRequestPing(
    override val action: String = "ping",
    override val status: Int = 200,
    val timestamp: String
) : ChatRequest
