package com.quavavex.feature.learn.navigation

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Where the private lessons screen leads.
 */
data class PrivateLessonsRouter(
    val onScheduleLesson: () -> Unit,
    val onCallNow: (LessonRequestType) -> Unit,
    val onShowSubscribeWebview: () -> Unit,
)
