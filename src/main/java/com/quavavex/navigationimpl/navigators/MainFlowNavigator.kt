package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * Each default method acts through navController and silently does nothing when it returns
 * null.
 */
interface MainFlowNavigator {
    // Child classes will implement member variable override of `var activity`
    // Empty since we want any child of MainFlowNavigator to explicitly declare `var activity`
    var activity: MainActivity?
    val navController: NavController?

    fun goToUpSellModal() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToUpSell())
    }

    /**
     * Returns null when no activity is attached.
     */
    fun logout() = activity?.logout()

    /**
     * Null when there is no nav controller, otherwise whether navigateUp actually moved back.
     */
    fun goToPrevious(): Boolean? = navController?.navigateUp()

    fun goToReportFragment() {
        val action = AppFlowDirections.actionGlobalToReportFragment()
        navController?.safeNavigate(action)
    }

    fun gotoReferral() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToReferralFlow())
    }

    fun showEmailDialog() {
        val action = AppFlowDirections.actionGlobalToEmailDialog()
        navController?.safeNavigate(action)
    }
}
