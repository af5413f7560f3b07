/*
 * Delegates the learn flow to its navigator: starting it, going to the learn screen, and opening
 * or leaving the private and group lessons screens, each with its own show and exit call.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.LearnNavigator

class LearnCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: LearnNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun goToLearn() {
        navigator.goToLearn()
    }

    fun showPrivateLessons() {
        navigator.showPrivateLessons()
    }

    fun showGroupLessons() {
        navigator.showGroupLessons()
    }

    fun exitPrivateLessons() {
        navigator.exitPrivateLessons()
    }

    fun exitGroupLessons() {
        navigator.exitGroupLessons()
    }
}
