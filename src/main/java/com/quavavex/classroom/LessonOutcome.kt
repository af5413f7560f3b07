package com.quavavex.classroom

import com.quavavex.legacycommon.model.AfterChatStatus

/**
 * How a lesson in the classroom came to an end, with the after-lesson status that the prompts
 * after it are chosen by.
 */
enum class LessonOutcome(val afterChatStatus: AfterChatStatus) {
    TUTOR_ENDED(AfterChatStatus.TUTOR_LEFT),
    STUDENT_LEFT(AfterChatStatus.USER_LEFT),
    OUT_OF_MINUTES(AfterChatStatus.OUT_OF_MINUTES),
    CANCELLED(AfterChatStatus.CANCELLED),
}
