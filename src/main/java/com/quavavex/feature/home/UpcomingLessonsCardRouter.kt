package com.quavavex.feature.home

/**
 * Where the upcoming lessons card leads: a page in a web view (title, url), the scheduling of the
 * bonus lessons (by its path), or all the student's lessons.
 */
data class UpcomingLessonsCardRouter(
    val onOpenInWebView: (String?, String) -> Unit,
    val onBonusLessonsClick: (String) -> Unit,
    val onShowAllClick: () -> Unit,
)
