package com.quavavex.feature.home.learningtargets

/**
 * Navigation callbacks for the learning targets card.
 */
data class LearningTargetsCardRouter(
    val onViewCompletedClick: () -> Unit = {},
)
