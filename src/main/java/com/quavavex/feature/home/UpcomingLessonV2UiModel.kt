/*
 * Display-ready fields for one upcoming lesson card; the tutor avatar URL may be absent.
 */
package com.quavavex.feature.home

data class UpcomingLessonV2UiModel(
    val title: String,
    val dateTime: String,
    val tutorAvatarUrl: String?,
    val tutorId: String,
    val lessonId: String,
)
