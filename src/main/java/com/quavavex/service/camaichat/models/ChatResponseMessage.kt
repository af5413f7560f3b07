/*
 * Single chat message from the server, whose fields Gson fills by name from the result object.
 */
package com.quavavex.service.camaichat.models

class ChatResponseMessage(
    val id: String,
    val userId: String,
    val aiLessonPartId: String,
    val aiLessonId: String,
    val speaker: String,
    val suggestedResponse: String,
    val content: String
) : ChatResponse {

    companion object {
        const val RESPONSE_TYPE = "message"
    }
}
