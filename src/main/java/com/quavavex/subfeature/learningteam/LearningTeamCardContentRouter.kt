package com.quavavex.subfeature.learningteam

/**
 * Navigation callbacks of the learning team card.
 */
data class LearningTeamCardContentRouter(
    val goToTutorProfile: (tutorId: String) -> Unit,
    val goToLearningTeamPage: () -> Unit,
    val goToFavoriteTutorsPage: () -> Unit,
    val goToLessonHistoryPage: () -> Unit,
    val goToTutorsPage: () -> Unit,
)
