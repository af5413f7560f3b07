package com.quavavex.feature.placementquiz

/**
 * Navigation callbacks of the placement quiz screen.
 */
data class PlacementQuizRouter(
    val onClose: () -> Unit,
    val openQuizResult: (url: String) -> Unit,
)
