package com.quavavex.featuredump.classroom.model

import com.quavavex.common.model.Lesson
import com.quavavex.common.model.LessonModule
import com.quavavex.common.model.LessonPlan

/**
 * Groups a lesson with the plan and module that one slide belongs to.
 */
data class LessonPlanSlide(
    val lesson: Lesson,
    val lessonPlan: LessonPlan,
    val lessonModule: LessonModule,
)
