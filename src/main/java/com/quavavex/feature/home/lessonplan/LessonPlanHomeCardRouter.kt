package com.quavavex.feature.home.lessonplan

import com.quavavex.legacycommon.model.LessonPlan

/**
 * Opens a lesson plan of the student's course.
 */
data class LessonPlanHomeCardRouter(
    val openLessonPlan: (LessonPlan) -> Unit,
)
