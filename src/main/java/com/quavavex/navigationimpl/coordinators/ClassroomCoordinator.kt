/*
 * Decides where a user goes when a classroom lesson starts and while it runs, while
 * ClassroomNavigator does the actual navigation. start sends V2 lesson requests to
 * ClassroomV2Coordinator and sends other requests to the navigator with their tutor, reservation
 * or enrollment ids. enterClassroomFlow then picks the first classroom screen from the user's kid
 * status, the lobby flag, the display name and any pre-roll video. After-chat prompts run as a
 * queue: startAfterChatPrompts seeds it, and each submission records its result and then advances
 * it.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.featuredump.PromptState
import com.quavavex.featuredump.R
import com.quavavex.navigationimpl.navigators.ClassroomNavigator

/**
 * Coordinator to handle classroom flow. Start with the [start] method.
 */
class ClassroomCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: ClassroomNavigator,
    private val classroomV2Coordinator: ClassroomV2Coordinator,
) : MainFlowCoordinator, ParentGatable {
    /**
     * Graph id passed to the navigator on both exit paths so it knows which flow to leave; nothing
     * in this class reassigns it.
     */
    private var navGraphId: Int = R.id.classroom_flow

    private val promptForEnglishName: Boolean
        get() {
            val user = userSessionManager.displayUser
            // A missing display user gives null, which is not equal to false, so that user is not
            // prompted; only a user known to lack a display name is prompted.
            return user?.hasSetADisplayName() == false
        }

    fun start(
        lessonRequestType: LessonRequestType,
        navOptions: NavOptions? = null,
    ) {
        // The other coordinator handles V2 lessons entirely, so the chat path below never sees
        // them.
        if (lessonRequestType.isLessonV2) {
            classroomV2Coordinator.start(lessonRequestType, navOptions)
        } else {
            handleChatLesson(lessonRequestType, navOptions)
        }
    }

    private fun handleChatLesson(
        lessonRequestType: LessonRequestType,
        navOptions: NavOptions?,
    ) {
        // Request types other than these three are dropped without any navigation.
        when (lessonRequestType) {
            is LessonRequestType.Reserved -> navigator.start(
                tutorId = lessonRequestType.tutorId,
                reservationId = lessonRequestType.reservationId,
                navOptions = navOptions
            )

            is LessonRequestType.OnDemandRequested -> navigator.start(
                tutorId = lessonRequestType.tutorId,
                navOptions = navOptions
            )

            is LessonRequestType.OnDemandAssigned -> navigator.start(
                enrollmentId = lessonRequestType.enrollmentId,
                navOptions = navOptions
            )

            else -> {}
        }
    }

    /**
     * After the user has joined the lesson, move them to the classroom. If a user needs to
     * enter an English name, intercept them at that step with the navigator.
     */
    fun enterClassroomFlow(lesson: Lesson?) {
        // A null lesson leaves the user where they are.
        if (lesson != null) {
            if (userSessionManager.displayUser?.isKid() == true) {
                // kids are never prompted for first name, and they never see the pre-roll
                navigator.startClassroomLobby()
            } else {
                // With the lobby on, an adult without a display name goes to the English-name step
                // first and otherwise goes to the lobby. With the lobby off, the pre-roll video
                // plays if the lesson has one, or else the classroom opens directly.
                if (userSessionManager.lobbyEnabled) {
                    if (promptForEnglishName) {
                        navigator.startAtEnglishName()
                    } else {
                        navigator.startClassroomLobby()
                    }
                } else {
                    // Check if pre-roll video exists
                    if (lesson.prerollVideo != null) {
                        navigator.startPreRollVideo()
                    } else {
                        navigator.startClassroom()
                    }
                }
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
        // Leaving from the lobby passes no after-chat data, unlike exitClassroom below.
        navigator.exitClassroom(navGraphId)
    }

    fun exitClassroom(afterChatData: Pair<AfterChatData, AfterChatStatus>?) {
        navigator.exitClassroom(navGraphId, afterChatData)
    }

    fun closeEditEnglishName() {
        navigator.closeEditEnglishName()
    }

    fun closeEditLessonDuration() {
        navigator.closeEditLessonDuration()
    }

    fun startAfterChatPrompts(
        prompts: List<PromptState>,
        data: AfterChatData,
    ) {
        navigator.initAfterChatQueue(prompts, data)
    }

    fun continueAfterChatPrompts() {
        // Always advances the queue; onRatingSubmitted, onReviewSubmitted and onReportSubmitted
        // each call this after recording their result.
        navigator.iterateAfterChatQueue(advance = true)
    }

    fun queueTutorReport(tutorReviewId: String) {
        navigator.queueTutorReport(tutorReviewId)
    }

    fun queueTutorReview() {
        navigator.queueTutorReview()
    }

    fun reviewTutorFromThankYouScreen() {
        // The review is queued before the queue is iterated, so that the iteration can pick it up.
        navigator.queueTutorReview()
        navigator.iterateAfterChatQueue()
    }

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

    fun exitAndGoToMinutes() {
        // The current screen is left first, and only then is the buy-minutes screen opened.
        goToPreviousScreen()
        buyMinutes()
    }

    private fun buyMinutes() {
        navigator.goToBuyMinutes()
    }
}
