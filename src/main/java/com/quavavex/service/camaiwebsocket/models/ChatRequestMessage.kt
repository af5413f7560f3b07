package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

/**
 * Only text has to be passed; status keeps its default. The action is not a field of the
 * message: the socket service sends it beside them.
 */
@JsonClass(generateAdapter = true)
class ChatRequestMessage(
    override val status: Int = 200,
    val text: String
) : ChatRequest {
    override val action: String = "newMessage"
}
