package com.quavavex.groupsonly

/**
 * Why a student on a groups-only plan is stopped: they tried to book a private lesson, or to
 * enroll in a course.
 */
enum class GroupsOnlyBlockReason {
    PRIVATE_LESSON,
    ENROLLMENT,
}
