package com.quavavex.featuredump.navigation.routers

/**
 * The course chosen in the catalog, its enrollment and the course the student is enrolled in, as
 * JSON.
 */
data class BrowseCurriculumRouter(
    val onCurriculumClicked: (
        selectedCurriculumJson: String,
        selectedEnrollmentJson: String?,
        enrolledCurriculumJson: String?,
    ) -> Unit,
)
