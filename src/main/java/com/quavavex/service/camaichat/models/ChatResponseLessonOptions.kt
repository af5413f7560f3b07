package com.quavavex.service.camaichat.models

/**
 * Has no fields, so any content in result is dropped.
 */
class ChatResponseLessonOptions : ChatResponse {
    companion object {
        const val RESPONSE_TYPE = "lessonOptions"
    }
}
