package com.quavavex.classroom.classroom

/** What the lesson is about, shown at the top of the classroom: the plan's title and its course. */
data class LessonSummaryUpdate(
    val title: String,
    val subtitle: String?,
)
