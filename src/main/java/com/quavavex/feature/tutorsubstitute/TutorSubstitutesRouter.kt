package com.quavavex.feature.tutorsubstitute

/**
 * Navigation out of the tutor substitutes screen, supplied by the host.
 */
data class TutorSubstitutesRouter(
    val onStartLesson: (lessonId: String, tutorId: String) -> Unit,
)
