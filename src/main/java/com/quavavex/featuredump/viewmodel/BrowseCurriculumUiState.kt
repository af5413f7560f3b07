package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment

/**
 * The course catalog: its sections, the courses, and the student's enrollment in each course.
 */
data class BrowseCurriculumUiState(
    val isLoading: Boolean = false,
    val callFailed: Boolean = false,
    val curricula: List<Curriculum> = emptyList(),
    val curriculumSections: List<CurriculumSection> = emptyList(),
    val enrollments: List<Enrollment> = emptyList(),
)
