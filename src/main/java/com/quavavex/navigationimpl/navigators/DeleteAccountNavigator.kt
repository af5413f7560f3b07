/*
 * Moves through account deletion. Settings opens the deletion graph, the deletion screen leads to
 * confirmation or support, and exitFlow pops the whole deletion graph.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.DeleteAccountFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.SettingsFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteAccountNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToDeleteAccountFlow() {
        navController?.safeNavigate(SettingsFragmentDirections.actionToDeleteAccountFlow())
    }

    fun goToConfirmDeletion() {
        navController?.safeNavigate(DeleteAccountFragmentDirections.actionToConfirmDeletion())
    }

    fun goToSupport() {
        navController?.safeNavigate(DeleteAccountFragmentDirections.actionToSupport())
    }

    fun exitFlow() {
        // With inclusive true, delete_account_flow itself is removed too, leaving the destination
        // that was beneath it.
        navController?.popBackStack(R.id.delete_account_flow, true)
    }

}
