package com.quavavex.service.camailesson

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A student's lesson with the AI tutor, following the lesson plan [aiLessonPlanId].
 */
@JsonClass(generateAdapter = true)
data class CamAiLesson(
    val id: String,
    val userId: String,
    val aiLessonPlanId: String,
) : GettableModel {
    companion object {
        const val COLLECTION_NAME = "cam_ai_lessons"
    }
}
