/*
 * Moves the user through the classroom flow (loading, lobby, English name, lesson duration,
 * pre-roll video, correction styles) and then through the prompts shown after a video chat, using
 * the nav controller of the attached activity. Every move goes through safeNavigate or
 * popBackStack on a nullable controller, so nothing happens while no activity is attached.
 * After-chat prompts wait in a FIFO queue alongside tutor details and rating, review and report
 * flags. initAfterChatQueue clears and seeds that state, the queue and submit methods add prompts
 * or set flags, and each iterateAfterChatQueue call shows one prompt. Being a singleton, this
 * state lasts until the next initAfterChatQueue.
 */
package com.quavavex.navigationimpl.navigators

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.quavavex.common.kids.ParentGatable
import com.quavavex.common.model.AfterChatData
import com.quavavex.common.model.AfterChatStatus
import com.quavavex.common.utils.safeNavigate
import com.quavavex.environment.Environment
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.PromptState
import com.quavavex.featuredump.classroom.ClassroomLoadingFragmentDirections
import com.quavavex.featuredump.classroom.ClassroomLobbyFragmentDirections
import com.quavavex.featuredump.classroom.EditEnglishNameFragmentDirections
import com.quavavex.featuredump.classroom.PreRollVideoFragmentDirections
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.navigationimpl.R

import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassroomNavigator @Inject constructor(
    private val environment: Environment,
) : MainFlowNavigator, ParentGatable {

    /**
     * Set from outside; while null, getNavController returns null and every navigation call here
     * is skipped.
     */
    override var activity: MainActivity? = null
    /**
     * The tutor fields are copied from AfterChatData in initAfterChatQueue and used to build
     * ReviewTutor and ThankYou prompts; reset clears them.
     */
    private var tutorId: String? = null
    private var tutorName: String? = null
    private var tutorAvatarUrl: String? = null
    private var isFavorite: Boolean? = null
    private var rating: Int? = null
    private var reviewLeft = false
    private var reportLeft = false

    /**
     * offer appends at the tail and poll removes from the head, so prompts are shown in the order
     * they were queued.
     */
    private val afterChatQueue = LinkedList<PromptState>()

    override fun getNavController(): NavController? = activity?.navController

    fun start(
        tutorId: String? = null,
        reservationId: String? = null,
        enrollmentId: String? = null,
        optionalNavOptions: NavOptions? = null,
    ) {
        // Any id passed as null is stored under its key as a null value.
        val args = bundleOf(
            "tutorId" to tutorId,
            "reservationId" to reservationId,
            "enrollmentId" to enrollmentId,
        )

        getNavController()?.safeNavigate(R.id.classroom_flow, args, optionalNavOptions)
    }

    /**
     * Goes to the buy minutes page, behind a parental gate if necessary.
     */
    fun goToBuyMinutes(userId: String? = null) {
        // Without an activity, neither the gate nor the navigation runs.
        val fragmentManager = activity?.supportFragmentManager ?: return

        // The navigation runs only inside the lambda handed to the gate helper.
        fragmentManager.showParentalGateIfNecessary(environment) {
            val directions = AppFlowDirections.actionGlobalToMinutes(userId)

            getNavController()?.safeNavigate(directions)
        }
    }

    // Classroom Loading
    fun startClassroomLobby() {
        getNavController()?.safeNavigate(ClassroomLoadingFragmentDirections.actionStartLobby())
    }

    fun startPreRollVideo() {
        getNavController()?.safeNavigate(ClassroomLoadingFragmentDirections.actionStartPreRollVideo())
    }

    fun startClassroom() {
        getNavController()?.safeNavigate(ClassroomLoadingFragmentDirections.actionStartClassroom())
    }

    fun startAtEnglishName() {
        val directions = ClassroomLoadingFragmentDirections.actionStartAtEnglishName(true)
        getNavController()?.safeNavigate(directions)
    }

    // English Name
    fun goToLobbyFromEnglishName() {
        getNavController()?.safeNavigate(EditEnglishNameFragmentDirections.actionGoToLobby())
    }

    // Classroom Lobby
    fun goToEnrollmentPreference() {
        getNavController()?.safeNavigate(ClassroomLobbyFragmentDirections.actionGoToEnrollmentPreference())
    }

    fun goToEditEnglishName() {
        getNavController()?.safeNavigate(ClassroomLobbyFragmentDirections.actionGoToEditEnglishName())
    }

    fun goToEditLessonDuration() {
        getNavController()?.safeNavigate(ClassroomLobbyFragmentDirections.actionGoToEditLessonDuration())
    }

    /**
     * Pops only the top entry, returning to the screen beneath the editor.
     */
    fun closeEditEnglishName() {
        getNavController()?.popBackStack()
    }

    fun closeEditLessonDuration() {
        getNavController()?.popBackStack()
    }

    // Classroom
    fun exitClassroom(navGraphId: Int, afterChatData: Pair<AfterChatData, AfterChatStatus>? = null) {
        // Removes the graph with this id and everything above it; the pop happens before
        // endVideoChat is called.
        getNavController()?.popBackStack(navGraphId, true)

        // With null, the classroom is left without any after-chat handling.
        if (afterChatData != null) {
            activity?.endVideoChat(afterChatData.first, afterChatData.second)
        }
    }

    fun goToClassroom() {
        val directions = ClassroomLobbyFragmentDirections.actionGoToClassroom()
        getNavController()?.safeNavigate(directions)
    }

    fun onSkipToClassroom() {
        getNavController()?.safeNavigate(PreRollVideoFragmentDirections.actionGoToClassroomFromPreroll())
    }

    fun showPreRollVideo() {
        getNavController()?.safeNavigate(ClassroomLobbyFragmentDirections.actionGoToPreRollVideo())
    }

    // Correction Styles
    fun editCorrectionStyle() {
        getNavController()?.safeNavigate(ClassroomLobbyFragmentDirections.actionGoToCorrectionStyles())
    }

    fun exitCorrectionStyles() {
        getNavController()?.popBackStack()
    }

    // After Chat

    fun initAfterChatQueue(prompts: List<PromptState>, data: AfterChatData) {
        // Drops the queue and flags from any earlier chat before seeding new ones.
        reset()

        tutorId = data.tutorId
        tutorName = data.tutorName
        tutorAvatarUrl = data.tutorAvatarUrl
        isFavorite = data.tutorFavorite

        // These three lines set the queue order to Upsell, LessonCompletion, RateTutor whatever
        // the list order, and take only the first prompt of each type. For example, [RateTutor,
        // Upsell, Upsell] queues Upsell then RateTutor, and other prompt types are ignored.
        prompts.firstOrNull { it is PromptState.Upsell }?.let(afterChatQueue::offer)
        prompts.firstOrNull { it is PromptState.LessonCompletion }?.let(afterChatQueue::offer)
        prompts.firstOrNull { it is PromptState.RateTutor }?.let(afterChatQueue::offer)

        // Shows the first seeded prompt right away.
        iterateAfterChatQueue()
    }

    fun queueTutorReport(tutorReviewId: String) {
        afterChatQueue.offer(PromptState.ReportTutor(tutorReviewId))
    }

    fun queueTutorReview() {
        // Both id and name are required; if either is missing, no review prompt is queued.
        val id = tutorId ?: return
        val name = tutorName ?: return
        afterChatQueue.offer(PromptState.ReviewTutor(id, name, tutorAvatarUrl))
    }

    fun ratingSubmitted(rating: Int) {
        // The rating is kept even when ThankYou is not queued, because getActionFor reads it when
        // the ThankYou prompt is built.
        this.rating = rating
        val id = tutorId ?: return
        val isFav = isFavorite ?: return
        afterChatQueue.offer(PromptState.ThankYou(id, tutorAvatarUrl, isFav))
    }

    fun reviewSubmitted() {
        reviewLeft = true

        try {
            // Updates the saved state of a thank-you screen already on the back stack.
            // getBackStackEntry throws IllegalArgumentException when no such entry exists, and
            // that case is ignored; reviewLeft is still read by any later ThankYou action.
            getNavController()?.getBackStackEntry(R.id.thankYouFragment)?.savedStateHandle?.set("reviewLeft", true)
        } catch (_: IllegalArgumentException) { }
    }

    fun reportSubmitted() {
        // Only read when a ThankYou action is built, so it counts only if called before that
        // prompt is polled.
        reportLeft = true
    }

    fun scheduleLesson() {
        val id = tutorId ?: return
        val nav = getNavController() ?: return
        // With no current destination, the call does nothing.
        if (nav.currentDestination == null) return

        nav.safeNavigate(AppFlowDirections.actionGlobalToTutorScheduleFlow(id))
    }

    fun iterateAfterChatQueue(popCurrent: Boolean = false) {
        // poll removes the head, or returns null when the queue is empty.
        val nextPrompt = afterChatQueue.poll()
        if (nextPrompt == null) {
            // With an empty queue, popCurrent closes the current prompt screen and ends the
            // sequence.
            if (popCurrent) {
                getNavController()?.popBackStack()
            }
            return
        }

        // A prompt whose action is null, such as ThankYou before any rating, has already been
        // polled, so it is dropped without navigating.
        val action = getActionFor(nextPrompt) ?: return
        // Navigate once the activity is resumed, then stop observing
        activity?.lifecycle?.addObserver(object : LifecycleObserver {
            // Navigation waits for ON_RESUME; a lifecycle observer added while the activity is
            // already resumed receives ON_RESUME straight away.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private fun onResume() {
                getNavController()?.safeNavigate(
                    action,
                    navOptions {
                        if (popCurrent) {
                            // The destination is read when the resume event arrives, and popping
                            // it inclusively makes the new prompt replace the current screen.
                            getNavController()?.currentDestination?.let { destination ->
                                popUpTo(destination.id) {
                                    inclusive = true
                                }
                            }
                        }

                        launchSingleTop = true
                    },
                )

                // Removing itself makes the observer fire only once.
                activity?.lifecycle?.removeObserver(this)
            }
        })
    }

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

    /**
     * Maps each prompt type to its global action; it returns null only for ThankYou without a
     * stored rating.
     */
    private fun getActionFor(promptState: PromptState): NavDirections? {
        return when (promptState) {
            is PromptState.Upsell -> AppFlowDirections.actionGlobalToMinutes(promptState.userId)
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
                val rating = rating ?: return null
                // reviewLeft and reportLeft are read when this action is built, that is, when the
                // ThankYou prompt is polled.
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
