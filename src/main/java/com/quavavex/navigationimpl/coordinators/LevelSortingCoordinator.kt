package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.LevelSortingNavigator

/**
 * Level sorting: the questions, then the summary of the level they give, then back to where the
 * flow started.
 */
class LevelSortingCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: LevelSortingNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.showQuestions()
    }

    fun showLevelSummary(selectedProficiency: String) {
        navigator.showLevelSummary(selectedProficiency)
    }

    fun completeFlow() {
        navigator.completeFlow()
    }
}
