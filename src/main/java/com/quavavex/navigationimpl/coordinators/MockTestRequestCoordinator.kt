/*
 * Opens the mock test request screen, or the detail of one mock test by its id, through its
 * navigator; it has no start or exit of its own.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.MockTestRequestNavigator

class MockTestRequestCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: MockTestRequestNavigator,
) : MainFlowCoordinator {

    fun showMockTestRequest() {
        navigator.goToMockTestRequest()
    }

    fun showMockTestDetail(mockTestId: String) {
        navigator.goToMockTestDetail(mockTestId)
    }
}
