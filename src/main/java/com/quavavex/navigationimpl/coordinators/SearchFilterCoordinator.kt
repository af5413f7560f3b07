/*
 * Opens the search filter by forwarding unchanged to SearchFilterNavigator, with the session
 * manager filling MainFlowCoordinator's property.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator

class SearchFilterCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: SearchFilterNavigator,
) : MainFlowCoordinator {

    fun openSearchFilter() {
        navigator.openSearchFilter()
    }
}
