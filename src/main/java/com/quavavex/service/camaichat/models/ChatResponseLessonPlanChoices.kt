package com.quavavex.service.camaichat.models

/**
 * Built from a bare JSON array in result, not from an object with a lessonPlanChoices key.
 */
class ChatResponseLessonPlanChoices(val lessonPlanChoices: List<ChatResponseLessonPlanChoice>) :
    ChatResponse {
    class ChatResponseLessonPlanChoice(
        val id: String,
        val lessonName: String,
        val description: String
    )

    companion object {
        const val RESPONSE_TYPE = "lessonPlanChoices"
    }
}
