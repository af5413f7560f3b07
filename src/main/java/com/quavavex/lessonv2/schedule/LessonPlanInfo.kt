package com.quavavex.lessonv2.schedule

/**
 * Both fields are nullable, so callers must handle missing title or level.
 */
internal data class LessonPlanInfo(
    val lessonPlanTitle: String?,
    val lessonLevel: LessonLevelOption?,
)
