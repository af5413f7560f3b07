package com.quavavex.feature.pronunciation

/**
 * Navigation callbacks of the pronunciation practice flow.
 */
data class PronunciationRouter(
    val goToFocusedPractice: () -> Unit,
)
