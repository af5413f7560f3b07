/*
 * Passes a plain search request straight to TutorDiscoveryNavigator, with query text that may be
 * null, without changing it.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator

class TutorDiscoveryCoordinator(
    override val navigator: TutorDiscoveryNavigator,
    override val userSessionManager: UserSessionManager,
) : MainFlowCoordinator {
    fun openPlainSearch(queryText: String?) {
        navigator.openPlainSearch(queryText)
    }
}
