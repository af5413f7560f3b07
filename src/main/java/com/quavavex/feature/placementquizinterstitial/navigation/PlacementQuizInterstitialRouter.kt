package com.quavavex.feature.placementquizinterstitial.navigation

/**
 * Navigation callbacks of the screens before the placement quiz.
 */
data class PlacementQuizInterstitialRouter(
    val goToNext: () -> Unit,
    val startPlacementQuiz: (assessmentId: String) -> Unit,
    val startPhoneVerification: () -> Unit,
)
