/*
 * Drives navigation through the classroom flow and the prompts that follow a video chat, using the
 * activity's NavController. The start and go methods push destinations, and the close and exit
 * methods pop them. After-chat prompts wait in a first-in, first-out queue. initAfterChatQueue
 * fills that queue, the queue methods and ratingSubmitted add to it, and iterateAfterChatQueue
 * shows one prompt per call. The tutor details, rating and review/report flags are shared across
 * those calls and cleared by reset each time a new queue is set up.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.ThankYouFragmentDirections
import com.quavavex.quavavex.classroom.ClassroomLoadingFragmentDirections
import com.quavavex.quavavex.classroom.ClassroomLobbyFragmentDirections
import com.quavavex.quavavex.classroom.EditEnglishNameFragmentDirections
import com.quavavex.quavavex.classroom.PreRollVideoFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.model.AfterChatData
import com.quavavex.quavavex.model.AfterChatStatus
import com.quavavex.quavavex.model.PromptState
import com.quavavex.quavavex.navigation.navigators.TransitionAxis.X
import com.quavavex.quavavex.navigation.navigators.TransitionAxis.Z

import java.util.LinkedList

import javax.inject.Inject

@MainActivityScope
class ClassroomNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {
    /**
     * Lazy, so the activity's navController is read on first use rather than while the constructor
     * runs.
     */
    override val navController by lazy { activity.navController }
    /**
     * offer appends at the tail; poll takes the head, or returns null when the queue is empty.
     */
    private val afterChatQueue = LinkedList<PromptState>()

    /**
     * The tutor fields are copied from AfterChatData in initAfterChatQueue; while they are null,
     * queueTutorReview, ratingSubmitted and scheduleLesson return without doing anything.
     */
    private var tutorId: String? = null
    private var tutorName: String? = null
    private var tutorAvatarUrl: String? = null
    private var isFavorite: Boolean? = null
    /**
     * Set by ratingSubmitted; a queued ThankYou prompt yields no navigation action until this is
     * non-null.
     */
    private var rating: Int? = null
    /**
     * These flags are passed as arguments when the thank-you screen is opened.
     */
    private var reviewLeft = false
    private var reportLeft = false

    fun start(
        tutorJson: String?,
        reservationId: String?,
        enrollmentId: String?,
        optionalNavOptions: NavOptions? = null
    ) {
        // Null arguments are stored as null entries under their keys rather than being left out.
        val bundle = bundleOf(
            "tutorJson" to tutorJson,
            "reservationId" to reservationId,
            "enrollmentId" to enrollmentId
        )
        navController.navigate(R.id.classroom_flow, bundle, optionalNavOptions)
    }

    fun startClassroomLobby() {
        navController.navigate(ClassroomLoadingFragmentDirections.actionStartLobby())
    }

    fun startPreRollVideo() {
        navController.navigate(ClassroomLoadingFragmentDirections.actionStartPreRollVideo())
    }

    fun startClassroom() {
        navController.navigate(ClassroomLoadingFragmentDirections.actionStartClassroom())
    }

    fun startAtEnglishName() {
        navController.navigate(
            ClassroomLoadingFragmentDirections.actionStartAtEnglishName().apply {
                setIsStartDestination(true)
            }
        )
    }

    fun goToLobbyFromEnglishName() {
        navController.navigate(EditEnglishNameFragmentDirections.actionGoToLobby())
    }

    fun goToEnrollmentPreference() {
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToEnrollmentPreference())
    }

    fun goToEditEnglishName() {
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToEditEnglishName())
    }

    fun goToEditLessonDuration() {
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToEditLessonDuration())
    }

    fun closeEditEnglishName() {
        navController.popBackStack()
    }

    fun closeEditLessonDuration() {
        navController.popBackStack()
    }

    fun exitClassroom(
        @IdRes navGraphId: Int,
        afterChatData: Pair<AfterChatData, AfterChatStatus>? = null
    ) {
        // popBackStack(navGraphId, true) returns false when no entry with that id is on the stack;
        // in that case the stack is popped back to the graph's start destination, which is kept.
        if (!navController.popBackStack(navGraphId, true)) {
            navController.popBackStack(navController.graph.startDestination, false)
        }
        // Runs only after the back stack has already been popped.
        if (afterChatData != null) {
            val (data, status) = afterChatData
            activity.endVideoChat(data, status)
        }
    }

    fun goToClassroom() {
        // Set before navigate, the same order used in scheduleLesson and iterateAfterChatQueue.
        setSharedAxisTransition(Z)
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToClassroom())
    }

    fun onSkipToClassroom() {
        navController.navigate(PreRollVideoFragmentDirections.actionGoToClassroomFromPreroll())
    }

    fun showPreRollVideo() {
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToPreRollVideo())
    }

    fun editCorrectionStyle() {
        navController.navigate(ClassroomLobbyFragmentDirections.actionGoToCorrectionStyles())
    }

    fun exitCorrectionStyles() {
        navController.popBackStack()
    }

    fun initAfterChatQueue(idToPrompts: Map<Int, PromptState>, data: AfterChatData) {
        // Clears the previous chat's queue, rating and flags before new data is stored.
        reset()
        tutorId = data.tutorId
        tutorName = data.tutorName
        tutorAvatarUrl = data.tutorAvatarUrl
        isFavorite = data.tutorFavorite

        // Lesson completion is queued ahead of rate tutor. If a key is present but maps to null,
        // the elvis return leaves the whole method, so iterateAfterChatQueue is not called.
        if (idToPrompts.containsKey(R.id.lessonCompletionFragment)) {
            afterChatQueue.offer(idToPrompts[R.id.lessonCompletionFragment] ?: return)
        }
        if (idToPrompts.containsKey(R.id.rateTutorFragment)) {
            afterChatQueue.offer(idToPrompts[R.id.rateTutorFragment] ?: return)
        }
        // With both prompts present, the queue becomes [LessonCompletion, RateTutor], and
        // LessonCompletion is shown here.
        iterateAfterChatQueue()
    }

    fun queueTutorReport(tutorReviewId: String) {
        // Appended behind any pending prompts; it is shown only on a later call to
        // iterateAfterChatQueue.
        afterChatQueue.offer(PromptState.ReportTutor(tutorReviewId))
    }

    fun queueTutorReview() {
        val id = tutorId ?: return
        val name = tutorName ?: return
        afterChatQueue.offer(PromptState.ReviewTutor(id, name, tutorAvatarUrl))
    }

    /**
     * The rating is stored even when tutorId or isFavorite is null, but in that case no ThankYou
     * prompt is queued.
     */
    fun ratingSubmitted(rating: Int) {
        this.rating = rating
        val id = tutorId ?: return
        val favorite = isFavorite ?: return
        afterChatQueue.offer(PromptState.ThankYou(id, tutorAvatarUrl, favorite))
    }

    fun reviewSubmitted() {
        reviewLeft = true
        try {
            // getBackStackEntry throws IllegalArgumentException when no thank-you entry exists,
            // and only the field is updated; otherwise the flag is also written into that entry's
            // SavedStateHandle.
            val backStackEntry = navController.getBackStackEntry(R.id.thankYouFragment)
            backStackEntry.savedStateHandle.set("reviewLeft", true)
        } catch (e: IllegalArgumentException) {
            // The thank-you screen is not on the back stack.
        }
    }

    fun reportSubmitted() {
        reportLeft = true
    }

    fun scheduleLesson() {
        val id = tutorId ?: return
        setSharedAxisTransition(Z)
        // The current destination id is passed as the second argument; with no current
        // destination, nothing happens.
        navController.currentDestination?.let {
            navController.navigate(
                ThankYouFragmentDirections.actionToTutorSchedule(id, it.id)
            )
        }
    }

    fun iterateAfterChatQueue(popCurrent: Boolean = false) {
        // On an empty queue, popCurrent pops the screen being left and the method ends.
        val nextPrompt = afterChatQueue.poll() ?: run {
            if (popCurrent) navController.popBackStack()
            return
        }
        // Axis X when one prompt replaces another (popCurrent), Z when the first prompt opens.
        setSharedAxisTransition(if (popCurrent) X else Z)
        // A null action, such as ThankYou with no rating, consumes the prompt without navigating
        // or popping anything.
        getActionFor(nextPrompt)?.let { action ->
            // Navigate once the activity is resumed, then stop observing.
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private fun onResume() {
                    navController.navigate(
                        action,
                        navOptions {
                            // popUpTo the current destination, inclusive, removes the prompt being
                            // left, so Back skips it.
                            if (popCurrent) {
                                navController.currentDestination?.let { current ->
                                    popUpTo(current.id) {
                                        inclusive = true
                                    }
                                }
                            }
                            // launchSingleTop avoids stacking a second copy of a destination that
                            // is already on top.
                            launchSingleTop = true
                        }
                    )
                    // Removed after navigating once, so later resumes do not repeat the
                    // navigation.
                    activity.lifecycle.removeObserver(this)
                }
            })
        }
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

    private fun getActionFor(promptState: PromptState): NavDirections? {
        // ThankYou takes its rating, review and report values from this navigator's state, read
        // when the action is built rather than when the prompt was queued.
        return when (promptState) {
            is PromptState.LessonCompletion -> MainFlowDirections.actionGlobalToLessonCompletion(
                promptState.curriculumTitle,
                promptState.lessonPlanTitle,
                promptState.lessonPlanId,
                promptState.enrollmentId,
                promptState.completeSelectedIsDefault
            )

            is PromptState.RateTutor -> MainFlowDirections.actionGlobalToRateTutor(
                promptState.tutorId,
                promptState.tutorName,
                promptState.tutorAvatarUrl,
                promptState.chatId
            )

            is PromptState.ReviewTutor -> MainFlowDirections.actionGlobalToReviewTutor(
                promptState.tutorId,
                promptState.tutorName,
                promptState.tutorAvatarUrl
            )

            is PromptState.ReportTutor -> MainFlowDirections.actionGlobalToReportTutor(promptState.tutorReviewId)

            is PromptState.ThankYou -> {
                rating?.let { rating ->
                    MainFlowDirections.actionGlobalToThankYou(
                        promptState.tutorId,
                        promptState.tutorAvatarUrl,
                        promptState.isFavorite,
                        reviewLeft,
                        reportLeft,
                        rating
                    )
                }
            }
        }
    }
}
