package com.quavavex.service.lessonintent.models

import com.quavavex.service.core.GettableModel
import com.quavavex.service.core.PostableModel
import com.squareup.moshi.JsonClass

/**
 * A student's wish to take a lesson with a tutor (or to join a group lesson) at a time, recorded
 * before the lesson is booked.
 */
@JsonClass(generateAdapter = true)
data class LessonIntent(
    val id: String,
    val userId: String,
    val tutorId: String?,
    val groupLessonId: String?,
    val startTime: LessonIntentStartTime?,
    val status: Status?,
) : GettableModel, PostableModel {
    companion object {
        const val COLLECTION_NAME = "lesson_intents"
    }
}
