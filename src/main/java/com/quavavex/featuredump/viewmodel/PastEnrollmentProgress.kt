package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan

/**
 * An earlier, unfinished enrollment in the same course and the lesson plan it stopped at.
 */
data class PastEnrollmentProgress(
    val enrollment: Enrollment,
    val prevLessonPlan: LessonPlan,
)
