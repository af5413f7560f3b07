package com.quavavex.navigationimpl.coordinators

import com.quavavex.featuredump.PromptState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator

/**
 * The prompts after a lesson. [startAfterChatPrompts] queues them; each answer screen reports back
 * here, which may queue another prompt, and then the next one opens.
 */
class AfterChatFlowCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: AfterChatFlowNavigator,
) : MainFlowCoordinator {

    fun startAfterChatPrompts(prompts: List<PromptState>, data: AfterChatData) {
        navigator.initAfterChatQueue(prompts, data)
    }

    /** The current prompt is done: the next one replaces it, or it closes when none is left. */
    fun continueAfterChatPrompts() {
        navigator.iterateAfterChatQueue(popCurrent = true)
    }

    fun queueTutorReport(tutorReviewId: String) {
        navigator.queueTutorReport(tutorReviewId)
    }

    fun queueTutorReview() {
        navigator.queueTutorReview()
    }

    fun reviewTutorFromThankYouScreen() {
        // The review is queued before iterating so that the iteration can pick it up.
        navigator.queueTutorReview()
        continueAfterChatPrompts()
    }

    fun onRatingSubmitted(rating: Int) {
        // The result is recorded before the queue advances, so the next prompt sees it.
        navigator.ratingSubmitted(rating)
        continueAfterChatPrompts()
    }

    fun onReviewSubmitted() {
        navigator.reviewSubmitted()
        continueAfterChatPrompts()
    }

    fun onReportSubmitted() {
        navigator.reportSubmitted()
        continueAfterChatPrompts()
    }
}
