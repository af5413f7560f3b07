package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment

sealed class BrowseCurriculumEvent {
    object Initialized : BrowseCurriculumEvent()

    /**
     * The chosen course, the student's enrollment in it, and the course the student is enrolled
     * in now, if any.
     */
    data class CurriculumClicked(
        val selectedCurriculum: Curriculum,
        val selectedEnrollment: Enrollment?,
        val enrolledCurriculum: Curriculum?,
    ) : BrowseCurriculumEvent()
}
