/*
 * Starts the tutors tab on its tutors screen and opens tutor discovery, handing any NavOptions to
 * the navigator; with no argument, null is passed.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator

class TutorsTabCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: TutorsTabNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.goToTutors()
    }
    fun goToTutorDiscovery(navOptions: NavOptions? = null) {
        navigator.goToTutorDiscovery(navOptions)
    }
}
