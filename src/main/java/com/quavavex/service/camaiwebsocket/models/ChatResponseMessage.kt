package com.quavavex.service.camaiwebsocket.models

import com.quavavex.service.camaimessage.CamAiMessage
import com.squareup.moshi.JsonClass

/**
 * One new message of the conversation; the socket sends the bare message as its result.
 */
@JsonClass(generateAdapter = true)
class ChatResponseMessage(val message: CamAiMessage) : ChatResponse
