/*
 * Opens the expanded profile field screen by delegating to TutorProfileCambioNavigator, and holds
 * no other logic or state.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator

class TutorProfileCambioCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: TutorProfileCambioNavigator,
) : MainFlowCoordinator {

    fun showExpandedProfileField() {
        navigator.goToExpandedProfileField()
    }
}
