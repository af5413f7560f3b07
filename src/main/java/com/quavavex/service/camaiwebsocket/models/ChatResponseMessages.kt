package com.quavavex.service.camaiwebsocket.models

import com.quavavex.service.camaimessage.CamAiMessage

/**
 * The conversation so far; the socket sends a bare array of messages as its result.
 */
class ChatResponseMessages(val messages: List<CamAiMessage>) : ChatResponse
