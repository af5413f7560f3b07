package com.quavavex.lessonv2.schedule.privatelessonrequest

/**
 * The note under a lesson request's buttons, for students without an IELTS plan: a learn-more text,
 * then "or" and a link that gets the IELTS assistant.
 */
data class PrivateLessonFooter(
    val learnMoreText: String,
    val orText: String,
    val getTheIeltsAssistantText: String,
    val onGetIeltsAssistantClicked: () -> Unit,
)
