/*
 * Starts the phone verification flow and leaves it through its navigator; exit maps to the
 * navigator's exitFlow, while back and logout are inherited.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator

class PhoneVerificationCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: PhoneVerificationNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun exit() {
        navigator.exitFlow()
    }
}
