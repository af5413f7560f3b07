/*
 * Its only entry, start, opens the learning team screen through the navigator's goToLearningTeam;
 * back and logout are inherited.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator

class LearningTeamCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: LearningTeamNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.goToLearningTeam()
    }
}
