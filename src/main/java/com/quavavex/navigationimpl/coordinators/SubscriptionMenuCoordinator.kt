/*
 * Forwards subscription-menu choices to SubscriptionMenuNavigator. The choices are changing the
 * subscription, updating payment information and contacting support, and each is a single
 * navigator call with no checks.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator

class SubscriptionMenuCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: SubscriptionMenuNavigator,
) : MainFlowCoordinator {

    fun showChangeSubscription() {
        navigator.goToChangeSubscription()
    }

    fun showUpdatePaymentInfo() {
        navigator.goToUpdatePaymentInfo()
    }

    fun showContactSupport() {
        navigator.goToSupport()
    }
}
