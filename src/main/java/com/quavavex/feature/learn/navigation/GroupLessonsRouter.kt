package com.quavavex.feature.learn.navigation

/**
 * Where the group lessons screen leads.
 */
data class GroupLessonsRouter(
    val selectGroupsScheduleTab: () -> Unit,
    val onScheduleLesson: () -> Unit,
    val onShowSubscribeWebview: () -> Unit,
)
