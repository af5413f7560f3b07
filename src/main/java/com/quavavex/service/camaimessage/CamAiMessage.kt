package com.quavavex.service.camaimessage

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One message of a conversation with the AI tutor, with the reply it suggests to the student.
 */
@JsonClass(generateAdapter = true)
data class CamAiMessage(
    val id: String,
    val userId: String,
    val aiLessonPartId: String,
    val aiLessonId: String,
    val speaker: Speaker,
    val suggestedResponse: String?,
    val contentTranslation: String?,
    val content: String,
) : GettableModel {
    enum class Speaker {
        @Json(name = "ai") AI,
        @Json(name = "student") STUDENT,
    }

    companion object {
        const val COLLECTION_NAME = "cam_ai_messages"
    }
}
