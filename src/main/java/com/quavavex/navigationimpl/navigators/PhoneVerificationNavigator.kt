/*
 * Starts and leaves the phone verification flow through the assigned activity's NavController, and
 * does nothing while no activity is set.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.phoneverification.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneVerificationNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        navController?.safeNavigate(R.id.phone_verification_flow)
    }

    fun exitFlow() {
        // This pops only the top destination, not the whole verification graph.
        navController?.popBackStack()
    }
}
