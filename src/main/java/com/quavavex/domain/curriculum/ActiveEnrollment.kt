package com.quavavex.domain.curriculum

import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.curriculum.Curriculum

/**
 * One of the student's active enrollments with its curriculum and that curriculum's lesson plans.
 */
data class ActiveEnrollment(
    val enrollment: Enrollment,
    val curriculum: Curriculum,
    val planList: List<LessonPlan>,
)
