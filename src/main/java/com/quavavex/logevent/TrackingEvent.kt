package com.quavavex.logevent

/**
 * The events that the app logs to its own server, each with its name and the place where it
 * happens.
 */
sealed class TrackingEvent(
    private val eventName: String,
    private val location: String,
) {
    fun getEventName(): String = eventName

    fun getLocation(): String = location

    /** Why a lesson ended, as the classroom learned it. */
    data object LessonEndReason : TrackingEvent("lesson_end_reason", "classroom")

    /** A slide of the lesson failed to load. */
    data object LessonSlideError : TrackingEvent("lesson_slide_error", "classroom")

    /** The study report was shared. */
    data object ShareStudyReport : TrackingEvent("share_study_report", "study_report")
}
