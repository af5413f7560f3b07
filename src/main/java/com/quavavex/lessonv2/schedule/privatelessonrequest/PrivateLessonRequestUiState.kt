package com.quavavex.lessonv2.schedule.privatelessonrequest

/**
 * Which request the sheet shows: a single lesson only, the choice between weekly and single, or the
 * weekly request shortened to what the tutor's calendar allows.
 */
enum class PrivateLessonRequestUiState { Single, Choose, Adjust }
