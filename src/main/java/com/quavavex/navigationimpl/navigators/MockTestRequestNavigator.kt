/*
 * Opens the mock test request screen, or the detail dialog for one mock test, through app-level
 * actions on the assigned activity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockTestRequestNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToMockTestRequest() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToMockTestRequest())
    }

    fun goToMockTestDetail(mockTestId: String) {
        // The mock test ID is handed to the detail dialog as the action's argument.
        navController?.safeNavigate(AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId))
    }
}
