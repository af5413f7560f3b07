/*
 * Starts pronunciation practice and opens its focused practice screen through the navigator; back
 * and logout come from MainFlowCoordinator's defaults.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator

class PronunciationPracticeCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: PronunciationPracticeNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun showFocusedPractice() {
        navigator.goToFocusedPractice()
    }
}
