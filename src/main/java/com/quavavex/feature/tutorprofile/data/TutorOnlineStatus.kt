package com.quavavex.feature.tutorprofile.data

/**
 * Whether the tutor can take a call now; a busy or offline tutor, or one whose status isn't known,
 * is UNKNOWN.
 */
enum class TutorOnlineStatus {
    AVAILABLE,
    UNKNOWN,
}
