/*
 * Response carrying lesson plan choices, each with an id, a name and a description. Adapters are
 * generated for both the wrapper and the nested choice class.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatResponseLessonPlanChoices(val lessonPlanChoices: List<ChatResponseLessonPlanChoice>) :
    ChatResponse {
    @JsonClass(generateAdapter = true)
    class ChatResponseLessonPlanChoice(
        val id: String,
        val lessonName: String,
        val description: String
    )

    companion object {
        const val RESPONSE_TYPE = "lessonPlanChoices"
    }
}
