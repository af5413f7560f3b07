/*
 * Sends each student setup step straight to one StudentSetupNavigator call. The fragment manager
 * that MainFlowCoordinator requires comes from the navigator's activity.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.StudentSetupNavigator
import javax.inject.Inject

class StudentSetupCoordinator @Inject constructor(
        override val userSessionManager: UserSessionManager,
        override val navigator: StudentSetupNavigator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager

    /**
     * This is read only once, at construction, so navigator.activity must already be set when this
     * coordinator is injected.
     */
    init {
        gatableFragmentManager = navigator.activity.supportFragmentManager
    }

    fun goToDesiredName() {
        navigator.goToDesiredNamePage()
    }

    fun goToHome() {
        navigator.goToHome()
    }

    fun goToAllSet() {
        navigator.goToAllSet()
    }

    fun goToConfidenceLevel() {
        navigator.goToConfidenceLevel()
    }
}
