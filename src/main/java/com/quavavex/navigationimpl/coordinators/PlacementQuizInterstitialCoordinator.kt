/*
 * Moves through the placement quiz interstitial via its navigator: start opens it, goToNext
 * advances, and goBack calls the navigator's own goBack instead of the inherited
 * goToPreviousScreen.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator

class PlacementQuizInterstitialCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: PlacementQuizInterstitialNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun goToNext() {
        navigator.goToNext()
    }

    fun goBack() {
        navigator.goBack()
    }
}
