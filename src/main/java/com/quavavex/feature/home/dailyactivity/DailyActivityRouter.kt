package com.quavavex.feature.home.dailyactivity

/**
 * Opens the introduction of the AI practice.
 */
data class DailyActivityRouter(
    val onStartAiInterstitial: () -> Unit,
)
