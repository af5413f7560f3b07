package com.quavavex.feature.home.course

/**
 * Where the courses card leads: a course's details (the course as JSON), or the list of all
 * courses.
 */
data class CourseCardRouter(
    val onCurriculumClick: (String) -> Unit,
    val onSeeAllClick: () -> Unit,
)
