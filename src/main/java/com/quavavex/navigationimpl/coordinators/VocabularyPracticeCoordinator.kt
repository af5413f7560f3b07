/*
 * Enters and leaves the vocabulary practice flow through VocabularyPracticeNavigator. start passes
 * optional NavOptions, null by default, straight to the navigator.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator

class VocabularyPracticeCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: VocabularyPracticeNavigator,
) : MainFlowCoordinator {

    fun start(navOptions: NavOptions? = null) {
        navigator.start(navOptions)
    }

    fun exit() {
        navigator.exitFlow()
    }
}
