/*
 * Holds a lesson together with its lesson plan and module; equality and hashing use all three.
 */
package com.quavavex.featuredump.classroom.model

import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPlan

data class LessonPlanSlide(
    val lesson: Lesson,
    val lessonPlan: LessonPlan,
    val lessonModule: LessonModule,
)
