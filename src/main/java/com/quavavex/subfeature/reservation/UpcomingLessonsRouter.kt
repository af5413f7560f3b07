package com.quavavex.subfeature.reservation

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Where the upcoming lessons lead: the tutor, a chat with them, the lesson itself, booking it
 * again, a pending repeating series, a mock test and help pages.
 */
interface UpcomingLessonsRouter {
    fun onTutorClicked(tutorId: String)

    fun onMessageTutor(tutorId: String)

    fun onJoinLessonClicked(lessonRequestType: LessonRequestType)

    fun openLesson(lessonId: String, tutorId: String)

    fun onRescheduleLessonClicked(lessonId: String)

    fun goToPendingRepeatLesson(sequenceId: String, tutorId: String)

    fun goToMockTestDetail(mockTestId: String)

    fun onOpenInWebView(title: String?, url: String)
}
