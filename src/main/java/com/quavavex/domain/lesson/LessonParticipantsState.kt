package com.quavavex.domain.lesson

/**
 * Whether the student and the tutor of a lesson have taken it up (confirmed it, or are in it).
 */
data class LessonParticipantsState(
    val meRequestAcknowledged: Boolean,
    val tutorRequestAcknowledged: Boolean,
)
