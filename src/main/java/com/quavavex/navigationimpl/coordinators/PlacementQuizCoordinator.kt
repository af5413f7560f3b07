/*
 * Starts the placement quiz for an assessment id and exits it, both through its navigator;
 * NavOptions are passed on, or null when the caller gives none.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator

class PlacementQuizCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: PlacementQuizNavigator,
) : MainFlowCoordinator {

    fun start(assessmentId: String, navOptions: NavOptions? = null) {
        navigator.start(assessmentId, navOptions)
    }

    fun exit() {
        navigator.exit()
    }
}
