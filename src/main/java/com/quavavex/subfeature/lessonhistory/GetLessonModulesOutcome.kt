package com.quavavex.subfeature.lessonhistory

import com.quavavex.legacycommon.model.LessonModule

/**
 * The slides of a lesson's plan: the pre-lesson modules and the lesson modules, each in its plan's
 * order.
 */
data class GetLessonModulesOutcome(
    val preLessonModules: List<LessonModule> = emptyList(),
    val lessonModules: List<LessonModule> = emptyList(),
)
