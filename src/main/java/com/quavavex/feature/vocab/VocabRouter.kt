package com.quavavex.feature.vocab

/**
 * Navigation callbacks of the vocabulary review screen.
 */
data class VocabRouter(
    val onScheduleLesson: () -> Unit,
)
