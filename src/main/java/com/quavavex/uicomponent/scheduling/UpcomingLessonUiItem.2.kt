package com.quavavex.uicomponent.scheduling

fun UpcomingLessonUiItem.toLessonStateType(): LessonStateType {
    // The IELTS flag is checked before state, so an IELTS lesson maps to Ielts whatever its state;
    // a null flag counts as false.
    if (isIeltsLesson == true) return LessonStateType.Ielts
    return when (state) {
        UpcomingLessonUiItem.State.ONGOING -> LessonStateType.Ongoing
        // Group trial needs both flags, so it must be tested before the plain paid-trial branch.
        UpcomingLessonUiItem.State.CONFIRMED ->
            if (isPaidTrial && isGroupLesson == true) LessonStateType.GroupTrial
            else if (isPaidTrial) LessonStateType.Trial
            else if (isRepeatingLesson) LessonStateType.Repeating
            else LessonStateType.Private

        UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION ->
            if (isGroupLesson == true) LessonStateType.GroupInvitation
            else LessonStateType.Invitation

        UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION -> LessonStateType.Invite
    }
}
