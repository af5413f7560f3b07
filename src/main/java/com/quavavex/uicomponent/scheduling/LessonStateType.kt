package com.quavavex.uicomponent.scheduling

/**
 * The kind of an upcoming lesson as its card shows it.
 */
enum class LessonStateType {
    Ielts,
    Ongoing,
    GroupTrial,
    Trial,
    Repeating,
    Private,
    GroupInvitation,
    Invitation,
    Invite,
}
