/*
 * Pairs an optional plan title with an optional level taken from the domain lesson package.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.domain.lesson.LessonLevelOption

internal data class LessonPlanInfo(
    val lessonPlanTitle: String?,
    val lessonLevel: LessonLevelOption?,
)
