package com.quavavex.feature.home.tutorrecommendation

/**
 * Where the tutor cards lead: the tutor search, or a tutor's profile by the tutor's id.
 */
data class TutorRecommendationCardRouter(
    val goToTutorDiscovery: () -> Unit,
    val onTutorProfileClick: (String) -> Unit,
)
