/*
 * Groups the card's navigation callbacks; only the tutor profile callback receives a string
 * argument.
 */
package com.quavavex.feature.home.learningteam

/**
 * Data class equality compares lambda references, so newly created lambdas make otherwise
 * identical routers unequal.
 */
data class LearningTeamCardRouter(
    val goToLearningTeamPage:()-> Unit,
    val goToFavoriteTutorsPage: () -> Unit,
    val goToLessonHistoryPage: () -> Unit,
    val goToTutorProfile: (String) -> Unit,
)
