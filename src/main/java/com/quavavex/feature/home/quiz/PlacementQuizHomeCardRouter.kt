package com.quavavex.feature.home.quiz

/**
 * Where the speaking quiz cards lead: the quiz's introduction, an unfinished quiz by its id, or the
 * quiz result in a web view (title, url).
 */
data class PlacementQuizHomeCardRouter(
    val showQuizInterstitial: () -> Unit,
    val goToPlacementQuiz: (String) -> Unit,
    val showResultInWebView: (String?, String) -> Unit,
)
