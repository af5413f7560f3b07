package com.quavavex.featuredump.navigation.routers

/**
 * Where the tutor profile leads. Tutors are passed by id, courses as JSON (the course screen's
 * arguments).
 */
data class TutorProfileRouter(
    val onMessageClicked: (tutorId: String) -> Unit,
    val onScheduleClicked: (tutorId: String) -> Unit,
    val onPracticeClicked: (tutorId: String) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
    val onCurriculumClicked: (selectedCurriculum: String, selectedEnrollment: String?, enrolledCurriculum: String?) -> Unit,
    val onExpandTestimonial: () -> Unit,
    val onFullscreenVideoClicked: (videoUrl: String) -> Unit,
)
