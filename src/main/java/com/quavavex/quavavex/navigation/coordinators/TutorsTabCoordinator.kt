/*
 * Sets up the tutors tab coordinator, scoped to the main activity. Its only action shows the tutor
 * list through TutorsTabNavigator. It takes its fragment manager from the navigator's activity
 * when it is built.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.TutorsTabNavigator
import javax.inject.Inject

@MainActivityScope
class TutorsTabCoordinator @Inject constructor(
        override val userSessionManager: UserSessionManager,
        override val navigator: TutorsTabNavigator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager

    init {
        gatableFragmentManager = navigator.activity.supportFragmentManager
    }

    /**
     * The tab is entered by one navigator call, with no user check.
     */
    fun start() {
        navigator.goToTutors()
    }

}
