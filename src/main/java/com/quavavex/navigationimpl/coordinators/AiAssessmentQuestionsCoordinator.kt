/*
 * Passes the questions flow's requests straight to its navigator: start opens the questions for
 * the given assessment id and exit leaves the flow.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator

class AiAssessmentQuestionsCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: AiAssessmentQuestionsNavigator,
) : MainFlowCoordinator {

    fun start(assessmentId: String) {
        navigator.start(assessmentId)
    }

    fun exit() {
        navigator.exit()
    }
}
