package com.quavavex.feature.learningteam

/**
 * Where the learning team screen leads, supplied by the host.
 */
data class LearningTeamRouter(
    val onBackClicked: () -> Unit,
    val goToTutorProfile: (tutorId: String) -> Unit,
    val takeLessonNow: (tutorId: String) -> Unit,
    val goToTutorSchedule: (tutorId: String) -> Unit,
)
