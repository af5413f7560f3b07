package com.quavavex.lessonv2.schedule.privatelessonrequest

/** The top of a lesson request: the lesson's kind (if shown), its date and time, and the tutor. */
data class PrivateLessonHeader(
    val lessonType: String?,
    val dateText: String,
    val timeText: String?,
    val tutorName: String,
    val avatarUrl: String?,
)
