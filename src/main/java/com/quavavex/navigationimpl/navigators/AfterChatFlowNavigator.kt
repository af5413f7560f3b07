/*
 * Holds one after-lesson session at a time. initAfterChatQueue clears the previous state, stores
 * the tutor details, queues at most one prompt of each of the three starting kinds and opens the
 * first. Screens then call the queue and submitted methods to add follow-up prompts or set flags,
 * and call iterateAfterChatQueue to move on; each call takes at most one prompt from the queue.
 * The tutor fields, rating and flags are shared state that is read only when a prompt is turned
 * into a navigation action.
 */
package com.quavavex.navigationimpl.navigators

import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.PromptState
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigationimpl.AppFlowDirections
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the prompts that follow a lesson one after the other: buying minutes, completing the
 * course lesson, rating the tutor, then the thank-you, review and report screens that the answers
 * add. Each prompt opens once the activity is resumed.
 */
@Singleton
class AfterChatFlowNavigator @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcher: DispatcherProvider,
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    private var tutorId: String? = null
    private var tutorName: String? = null
    private var tutorAvatarUrl: String? = null
    private var isFavorite: Boolean? = null
    private var rating: Int? = null
    private var reviewLeft = false
    private var reportLeft = false

    /**
     * First-in, first-out: the starting prompts in their fixed order, then follow-ups in the order
     * screens queue them.
     */
    private val afterChatQueue = LinkedList<PromptState>()

    fun initAfterChatQueue(prompts: List<PromptState>, data: AfterChatData) {
        reset()

        tutorId = data.tutorId
        tutorName = data.tutorName
        tutorAvatarUrl = data.tutorAvatarUrl
        isFavorite = data.tutorFavorite

        // Only the first prompt of each kind is kept, and the order is always Upsell,
        // LessonCompletion, RateTutor whatever the list order; for example, [RateTutor, Upsell]
        // queues Upsell, then RateTutor.
        prompts.firstOrNull { it is PromptState.Upsell }?.let(afterChatQueue::offer)
        prompts.firstOrNull { it is PromptState.LessonCompletion }?.let(afterChatQueue::offer)
        prompts.firstOrNull { it is PromptState.RateTutor }?.let(afterChatQueue::offer)

        iterateAfterChatQueue()
    }

    fun queueTutorReport(tutorReviewId: String) {
        afterChatQueue.offer(PromptState.ReportTutor(tutorReviewId))
    }

    fun queueTutorReview() {
        // Without a tutor id and name no review prompt is queued; the avatar may be null.
        val id = tutorId ?: return
        val name = tutorName ?: return
        afterChatQueue.offer(PromptState.ReviewTutor(id, name, tutorAvatarUrl))
    }

    fun ratingSubmitted(rating: Int) {
        // Stored before the early returns because getActionFor drops a ThankYou prompt while
        // rating is null.
        this.rating = rating
        val id = tutorId ?: return
        val isFav = isFavorite ?: return
        // The review and report flags are read only when this prompt is shown, so flags set before
        // then reach the thank-you screen.
        afterChatQueue.offer(PromptState.ThankYou(id, tutorAvatarUrl, isFav))
    }

    fun reviewSubmitted() {
        reviewLeft = true
    }

    fun reportSubmitted() {
        reportLeft = true
    }

    fun iterateAfterChatQueue(popCurrent: Boolean = false) {
        // poll removes the prompt at once, so a prompt with no action or no activity is skipped,
        // not retried.
        val nextPrompt = afterChatQueue.poll()
        if (nextPrompt == null) {
            // With the queue empty, popCurrent closes the last prompt's screen instead of opening
            // another.
            if (popCurrent) {
                navController?.popBackStack()
            }
            return
        }

        val action = getActionFor(nextPrompt) ?: return
        val lifecycle = activity?.lifecycle ?: return
        applicationScope.launch(dispatcher.main()) {
            // Waits until the activity is resumed (at once if it already is), then navigates once.
            lifecycle.withResumed {
                navController?.safeNavigate(
                    action,
                    navOptions {
                        // Popping the current destination inclusively replaces the prompt being
                        // left, so prompt screens do not pile up on the back stack.
                        if (popCurrent) {
                            navController?.currentDestination?.let { destination ->
                                popUpTo(destination.id) {
                                    inclusive = true
                                }
                            }
                        }
                        launchSingleTop = true
                    },
                )
            }
        }
    }

    /**
     * Runs first in initAfterChatQueue so that the prompts, rating and flags of an earlier lesson
     * do not carry over.
     */
    private fun reset() {
        afterChatQueue.clear()
        tutorId = null
        tutorName = null
        tutorAvatarUrl = null
        isFavorite = null
        rating = null
        reviewLeft = false
        reportLeft = false
    }

    private fun getActionFor(promptState: PromptState): NavDirections? {
        return when (promptState) {
            is PromptState.Upsell -> AppFlowDirections.actionGlobalToMinutes(null, null)
            is PromptState.LessonCompletion -> {
                AppFlowDirections.actionGlobalToLessonCompletionFlow(
                    promptState.curriculumTitle,
                    promptState.lessonPlanTitle,
                    promptState.lessonPlanId,
                    promptState.enrollmentId,
                    promptState.completeSelectedIsDefault,
                )
            }
            is PromptState.RateTutor -> AppFlowDirections.actionGlobalToRateTutor(promptState.afterChatData)
            is PromptState.ReviewTutor ->
                AppFlowDirections.actionGlobalToReviewTutor(
                    promptState.tutorId,
                    promptState.tutorName,
                    promptState.tutorAvatarUrl,
                )
            is PromptState.ReportTutor -> AppFlowDirections.actionGlobalToReportTutor(promptState.tutorReviewId)
            is PromptState.ThankYou -> {
                // A thank-you with no stored rating yields no action; it was already polled, so it
                // is lost.
                val rating = rating ?: return null
                AppFlowDirections.actionGlobalToThankYou(
                    promptState.tutorId,
                    promptState.tutorAvatarUrl,
                    promptState.isFavorite,
                    reviewLeft,
                    reportLeft,
                    rating,
                )
            }
        }
    }
}
