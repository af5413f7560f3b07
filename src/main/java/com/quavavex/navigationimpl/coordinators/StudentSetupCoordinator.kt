package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator

/**
 * Student setup after sign-up: current focus, comfort level, desired name, all set, then home.
 */
class StudentSetupCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: StudentSetupNavigator,
    private val homeTabCoordinator: HomeTabCoordinator,
) : MainFlowCoordinator {

    fun showConfidenceLevel() {
        navigator.goToConfidenceLevel()
    }

    fun showDesiredName() {
        navigator.goToDesiredNamePage()
    }

    fun showAllSet() {
        navigator.goToAllSet()
    }

    /** Setup is done: the user is no longer new, and home opens. */
    fun finish() {
        userSessionManager.isNew = false
        homeTabCoordinator.startWithNewUser()
    }
}
