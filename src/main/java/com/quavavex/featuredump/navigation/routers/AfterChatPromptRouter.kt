package com.quavavex.featuredump.navigation.routers

/**
 * Navigation callbacks of the after-lesson prompts (rate, review, report, lesson completion and
 * thank-you screens).
 */
data class AfterChatPromptRouter(
    val onExitClicked: () -> Unit,
    val onContinueClicked: () -> Unit,
    val onRatingSubmitted: (rating: Int) -> Unit,
    val onReviewRequested: () -> Unit,
    val onReportRequested: (tutorReviewId: String) -> Unit,
    val onReviewSubmitted: () -> Unit,
    val onReportSubmitted: () -> Unit,
    val onLeaveReviewClicked: () -> Unit,
    val onScheduleLessonClicked: (tutorId: String) -> Unit,
)
