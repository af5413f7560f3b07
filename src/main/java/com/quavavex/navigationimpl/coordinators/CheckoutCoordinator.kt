/*
 * Forwards checkout entry and exit to the CheckoutNavigator and keeps no state of its own.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.CheckoutNavigator

class CheckoutCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: CheckoutNavigator
) : MainFlowCoordinator {

    /**
     * promoCode may be null, and isPaidTrialExp stays false unless a caller sets it.
     */
    fun goToCheckout(
        path: String,
        promoCode: String?,
        isPaidTrialExp: Boolean = false
    ) {
        navigator.goToCheckout(path, promoCode, isPaidTrialExp)
    }

    fun exit() {
        navigator.exit()
    }
}
