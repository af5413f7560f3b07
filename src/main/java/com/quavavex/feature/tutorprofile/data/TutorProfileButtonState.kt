package com.quavavex.feature.tutorprofile.data

/**
 * What the main button of the profile's bottom bar does: call the tutor now or schedule a lesson.
 */
enum class TutorProfileButtonState {
    CALL,
    SCHEDULE,
}
