/*
 * Routes the classroom flow for the main activity by forwarding each screen change to
 * ClassroomNavigator, adding only a few decisions of its own. enterClassroomFlow picks the first
 * screen from the session's display user and the lesson. After a lesson, startAfterChatPrompts
 * hands the navigator a prompt queue. The submit handlers then record a rating, review or report
 * and advance that queue, so they expect it to have been started first.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavOptions

import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.AfterChatData
import com.quavavex.quavavex.model.AfterChatStatus
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.model.PromptState
import com.quavavex.quavavex.navigation.navigators.ClassroomNavigator

import javax.inject.Inject

@MainActivityScope
class ClassroomCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: ClassroomNavigator
) : MainFlowCoordinator {

    /**
     * Taken once at construction from the navigator's activity, so it is that activity's support
     * fragment manager.
     */
    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager
    /**
     * Graph id that both exit methods hand to the navigator.
     */
    private val navGraphId = R.id.classroom_flow

    fun start(tutorJson: String? = null,
              reservationId: String? = null,
              enrollmentId: String? = null,
              navOptions: NavOptions? = null) {
        navigator.start(tutorJson, reservationId, enrollmentId, navOptions)
    }

    /**
     * A null lesson leaves navigation untouched. Kids go straight to the lobby even when
     * lobbyEnabled is false. Others reach the English name screen only when the lobby is enabled
     * and promptForEnglishName holds. The preroll video is checked only when the lobby is off.
     */
    fun enterClassroomFlow(lesson: Lesson?) {
        if (lesson != null) {
            if (userSessionManager.displayUser?.isKid() == true) {
                // skip english name edits for kids
                navigator.startClassroomLobby()
            } else if (userSessionManager.lobbyEnabled) {
                if (promptForEnglishName) {
                    navigator.startAtEnglishName()
                } else {
                    navigator.startClassroomLobby()
                }
            } else if (lesson.prerollVideo != null) {
                navigator.startPreRollVideo()
            } else {
                navigator.startClassroom()
            }
        }
    }

    fun showPreRollVideo() {
        navigator.showPreRollVideo()
    }

    fun goToClassroom() {
        navigator.goToClassroom()
    }

    fun onSkipToClassroom() {
        navigator.onSkipToClassroom()
    }

    fun goToEditEnglishName() {
        navigator.goToEditEnglishName()
    }

    fun goToEnrollmentPreference() {
        navigator.goToEnrollmentPreference()
    }

    fun goToLobbyFromEnglishName() {
        navigator.goToLobbyFromEnglishName()
    }

    fun goToEditLessonDuration() {
        navigator.goToEditLessonDuration()
    }

    fun exitClassroomLobby() {
        navigator.exitClassroom(navGraphId)
    }

    /**
     * Unlike exitClassroomLobby, this also passes the after-chat data and status pair along with
     * the graph id.
     */
    fun exitClassroom(afterChatData: Pair<AfterChatData, AfterChatStatus>) {
        navigator.exitClassroom(navGraphId, afterChatData)
    }

    fun closeEditEnglishName() {
        navigator.closeEditEnglishName()
    }

    fun closeEditLessonDuration() {
        navigator.closeEditLessonDuration()
    }

    fun startAfterChatPrompts(idToPrompts: Map<Int, PromptState>, data: AfterChatData) {
        navigator.initAfterChatQueue(idToPrompts, data)
    }

    fun continueAfterChatPrompts() {
        navigator.iterateAfterChatQueue(true)
    }

    fun queueTutorReport(tutorReviewId: String) {
        navigator.queueTutorReport(tutorReviewId)
    }

    fun queueTutorReview() {
        navigator.queueTutorReview()
    }

    /**
     * Queues the review, then advances the queue with the navigator's default argument rather than
     * the true that continueAfterChatPrompts passes.
     */
    fun reviewTutorFromThankYouScreen() {
        navigator.queueTutorReview()
        navigator.iterateAfterChatQueue()
    }

    /**
     * Records the rating before the queue moves to its next prompt; onReviewSubmitted and
     * onReportSubmitted keep the same order.
     */
    fun onRatingSubmitted(rating: Int) {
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

    fun scheduleLesson() {
        navigator.scheduleLesson()
    }

    fun exitCorrectionStyles() {
        navigator.exitCorrectionStyles()
    }

    fun editCorrectionStyle() {
        navigator.editCorrectionStyle()
    }

    /**
     * True only when a display user exists and has not set a display name. With no display user
     * the elvis yields true, which negates to false.
     */
    val promptForEnglishName: Boolean
        get() = !(userSessionManager.displayUser?.hasSetADisplayName() ?: true)
}
