package com.quavavex.feature.home.pastlessons

/**
 * Where the past lessons card leads: the whole lesson history, or one lesson's history by its id.
 */
data class PastLessonsCardRouter(
    val onSeeAllHistoryClick: () -> Unit,
    val onLessonHistoryClick: (String) -> Unit,
)
