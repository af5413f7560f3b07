package com.quavavex.feature.home

/**
 * Which of the upcoming lessons an upcoming lessons card shows: the lesson invitations that wait
 * for the student's answer, or the scheduled lessons.
 */
enum class UpcomingLessonsHomeCardType {
    LESSON_INVITES,
    SCHEDULED_LESSONS,
}
