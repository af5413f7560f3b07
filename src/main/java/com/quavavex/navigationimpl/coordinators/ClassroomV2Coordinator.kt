/*
 * Coordinates the classroom flow by forwarding each lesson step to the ClassroomV2Navigator, one
 * call per step. The steps run from starting with a request type through the lobby, classroom,
 * lesson end and buying minutes. The only exception is the tutor-substitute screen, which goes
 * through the RootNavigator. Since every method is a single delegated call, ordering and state
 * live in the navigators.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.classroom.LessonOutcome
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator
import com.quavavex.navigationimpl.navigators.RootNavigator

class ClassroomV2Coordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: ClassroomV2Navigator,
    private val rootNavigator: RootNavigator,
) : MainFlowCoordinator {

    /**
     * navOptions is null by default; CoursesCoordinator passes options that keep the course or
     * lesson details screen below the classroom.
     */
    fun start(lessonRequestType: LessonRequestType, navOptions: NavOptions? = null) {
        navigator.start(lessonRequestType, navOptions)
    }

    fun exitClassroomAndEndLesson(lessonId: String?, afterLessonStatus: AfterChatStatus?) {
        navigator.exitClassroomAndEndLesson(lessonId, afterLessonStatus)
    }

    /**
     * Goes through the root navigator rather than the classroom navigator, so this screen is
     * opened outside the classroom's own navigation.
     */
    fun showTutorSubstitute(lessonId: String) {
        rootNavigator.showTutorSubstitutes(lessonId)
    }

    fun showPermissionMessageDialog(messageId: Int, permissionName: String) {
        navigator.showPermissionMessageDialog(messageId, permissionName)
    }

    fun goToLobby(lessonType: LessonV2Type) {
        navigator.goToLobby(lessonType)
    }

    fun goToClassroom(lessonId: String) {
        navigator.goToClassroom(lessonId)
    }

    fun goToLessonEnded(lessonId: String, lessonOutcome: LessonOutcome) {
        navigator.goToLessonEnded(lessonId, lessonOutcome)
    }

    fun showCancelForRefundDialog(lessonId: String) {
        this.navigator.showCancelForRefundDialog(lessonId)
    }

    /**
     * All three arguments may be null and default to null.
     */
    fun goToBuyMinutes(
        productId: String? = null,
        promoCode: String? = null,
        navOptions: NavOptions? = null
    ) {
        this.navigator.goToBuyMinutes(productId, promoCode, navOptions)
    }

    fun endLesson(lessonId: String?, afterLessonStatus: AfterChatStatus?) {
        this.navigator.endLesson(lessonId, afterLessonStatus)
    }

    fun exit() {
        navigator.exit()
    }
}
