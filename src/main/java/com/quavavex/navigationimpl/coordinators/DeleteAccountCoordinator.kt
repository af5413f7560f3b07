/*
 * Guides account deletion. The flow opens only from the parental-gate callback, and from there the
 * navigator moves to confirmation, to support, or out of the flow.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.navigationimpl.navigators.DeleteAccountNavigator

class DeleteAccountCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: DeleteAccountNavigator,
    val environment: Environment
) : MainFlowCoordinator, ParentGatable {

    fun start() {
        // With no activity or fragment manager, start does nothing and the gate is never shown.
        navigator.activity?.supportFragmentManager?.let { fragmentManager: FragmentManager ->
            showParentalGateIfNecessary(fragmentManager, environment) {
                navigator.goToDeleteAccountFlow()
            }
        }
    }

    fun confirmDeletion() {
        navigator.goToConfirmDeletion()
    }

    fun cancel() {
        navigator.exitFlow()
    }

    fun support() {
        navigator.goToSupport()
    }
}
