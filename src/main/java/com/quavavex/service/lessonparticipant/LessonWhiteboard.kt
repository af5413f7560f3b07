package com.quavavex.service.lessonparticipant

/**
 * A document of the watched "whiteboards" collection of a lesson.
 */
data class LessonWhiteboard(
    val id: String,
)
