package com.quavavex.featuredump.viewmodel

sealed class LessonCompletionEvent {
    object ExitClicked : LessonCompletionEvent()

    /**
     * [completed] is the student's answer to whether the lesson plan is done.
     */
    data class ContinueClicked(
        val completed: Boolean,
        val enrollmentId: String,
        val lessonPlanId: String,
    ) : LessonCompletionEvent()
}
