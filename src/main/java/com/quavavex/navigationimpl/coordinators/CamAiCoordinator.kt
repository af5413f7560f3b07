/*
 * Starts the Cam AI flow by handing off to its navigator, and exposes the session manager and
 * navigator that MainFlowCoordinator declares.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.CamAiNavigator

class CamAiCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: CamAiNavigator,
) : MainFlowCoordinator {

    /**
     * Starts the Cam AI flow.
     */
    fun start() {
        navigator.start()
    }
}
