/*
 * Opens the search filter screen through a global app-level action on the NavController of the
 * assigned MainActivity. While activity is null, the call does nothing.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchFilterNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun openSearchFilter() {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToSearchFilter()
        )
    }

}
