/*
 * Starts the interstitial flow and opens the skill practice settings through its navigator,
 * passing on where to go after the settings and any NavOptions the caller gives; without them,
 * null is passed.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.InterstitialNavigator

class InterstitialCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: InterstitialNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun showSkillPracticeSettings(destination: PostSkillSettingDestination, navOptions: NavOptions? = null) {
        navigator.goToSkillPracticeSettings(destination, navOptions)
    }
}
