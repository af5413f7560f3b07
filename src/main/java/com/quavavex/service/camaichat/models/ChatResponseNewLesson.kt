package com.quavavex.service.camaichat.models

/**
 * Has no fields, so any content in result is dropped.
 */
class ChatResponseNewLesson : ChatResponse {
    companion object {
        const val RESPONSE_TYPE = "newLesson"
    }
}
