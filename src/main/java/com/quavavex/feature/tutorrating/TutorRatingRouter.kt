package com.quavavex.feature.tutorrating

/**
 * Where rating a tutor leads, supplied by the host.
 */
data class TutorRatingRouter(
    val goToDashboard: () -> Unit,
)
