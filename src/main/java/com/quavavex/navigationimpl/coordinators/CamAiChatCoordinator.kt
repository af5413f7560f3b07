package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator
import com.quavavex.navigationimpl.navigators.RootNavigator

/**
 * The chat with the AI tutor. Users without minutes are sent to buy them instead.
 */
class CamAiChatCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: CamAiChatNavigator,
    private val rootNavigator: RootNavigator,
    private val classroomNavigator: ClassroomV2Navigator,
) : MainFlowCoordinator {

    fun startChat() {
        navigator.startChat()
    }

    fun exitChat() {
        navigator.exitChat()
    }

    /** Leaves the chat for the purchase of minutes. */
    fun exitChatAndBuyMinutes() {
        navigator.exitChat()
        rootNavigator.goToBuyMinutes(popCurrentDestination = false)
    }

    /** Leaves the chat for a lesson with a human tutor. */
    fun exitChatAndGoToClassroom(lessonRequestType: com.quavavex.legacycommon.model.LessonRequestType) {
        navigator.exitChat()
        classroomNavigator.start(lessonRequestType)
    }
}
