package com.quavavex.domain.lesson

/**
 * The title and level of a lesson's plan; either may be missing.
 */
data class LessonPlanInfo(
    val lessonPlanTitle: String?,
    val lessonLevel: LessonLevelOption?,
)
