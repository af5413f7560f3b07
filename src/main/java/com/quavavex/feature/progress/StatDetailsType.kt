package com.quavavex.feature.progress

/**
 * The statistic that the details screen shows.
 */
enum class StatDetailsType {
    WORDS_PER_LESSON,
    SPEAKING_PERCENT,
    WORDS_PER_MINUTE,
    TOTAL_MINUTES,
}
