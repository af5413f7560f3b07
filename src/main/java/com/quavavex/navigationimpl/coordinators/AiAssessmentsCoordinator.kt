/*
 * Opens the AI assessments flow by delegating to its navigator; back and logout come from
 * MainFlowCoordinator's defaults.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator

class AiAssessmentsCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: AiAssessmentsNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }
}
