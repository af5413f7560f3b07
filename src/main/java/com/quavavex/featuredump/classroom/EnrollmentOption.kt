/*
 * Pairs an enrollment id with curriculum and lesson plan titles, all nullable.
 */
package com.quavavex.featuredump.classroom

data class EnrollmentOption(
    val enrollmentId: String?,
    val curriculumTitle: String?,
    val lessonPlanTitle: String?
)
