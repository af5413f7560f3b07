package com.quavavex.legacycommon.model

/**
 * A student's enrollment in a curriculum. percentComplete runs from 0 to 100.
 */
data class Enrollment(
    val id: String,
    val curriculumId: String,
    val active: Boolean,
    val complete: Boolean?,
    val percentComplete: Int,
    val nextLessonId: String?,
    val completedLessonIds: List<String>?,
    val createdAt: java.util.Date? = null,
)
