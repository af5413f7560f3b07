package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.MainFlowNavigator

/**
 * A flow coordinator: it decides, from the signed-in user and what the screens report, which
 * screen of its flow comes next, and has its navigator open it. Coordinators are built once for
 * the app and reach the current activity through their navigator.
 */
interface MainFlowCoordinator {
    val userSessionManager: UserSessionManager
    val navigator: MainFlowNavigator

    fun goToPreviousScreen() {
        navigator.goToPrevious()
    }

    fun logout() {
        navigator.logout()
    }
}
