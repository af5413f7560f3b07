package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.AppRatingNavigator

/**
 * Rating the app: the store's review sheet, or the feedback dialog that leads to a support ticket.
 */
class AppRatingCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: AppRatingNavigator,
) : MainFlowCoordinator {

    fun launchReview(onComplete: () -> Unit) {
        navigator.onLaunchReview(onComplete)
    }

    fun showGiveFeedbackDialog() {
        navigator.showGiveFeedbackDialog()
    }

    fun goToSubmitTicket() {
        navigator.goToSubmitTicket()
    }
}
