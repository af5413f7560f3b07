package com.quavavex.feature.vocab

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons of the vocabulary review screen, as their taps are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    VOCABULARY_PRACTICE_BUTTON("vocabulary_practice_button"),
    VOCABULARY_REVIEW_LESSON("vocabulary_review_lesson"),
}
