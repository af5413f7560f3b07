/*
 * Runs the account deletion flow. start opens it only through the callback passed to
 * showParentalGateIfNecessary, the other methods move within it, and cancel pops the whole
 * delete_account_flow graph.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager

import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.DeleteAccountNavigator

import javax.inject.Inject

@MainActivityScope
class DeleteAccountCoordinator @Inject constructor (
    override val userSessionManager: UserSessionManager,
    override val navigator: DeleteAccountNavigator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    fun start() {
        showParentalGateIfNecessary {
            navigator.goToDeleteAccountFlow()
        }
    }

    fun confirmDeletion() {
        navigator.goToConfirmDeletion()
    }

    fun cancel(): Boolean {
        // Returns whatever the navigator reports for popping out of the flow.
        return navigator.popOutOfFlow(R.id.delete_account_flow)
    }

    fun support() {
        navigator.goToSupport()
    }
}
