/*
 * Routes from the home tab to student setup, back to the home screen, or on to completed learning
 * targets. Each route uses the NavController of the assigned activity and does nothing while
 * activity is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.environment.Environment
import com.quavavex.feature.home.HomeV2FragmentDirections
import com.quavavex.feature.home.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeTabNavigator @Inject constructor(
    private val environment: Environment
) : MainFlowNavigator, ParentGatable {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToStudentSetup() {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToStudentSetupFlow()
        )
    }

    fun goToHome() {
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToHomeV2Flow(),
            options = navOptions {
                launchSingleTop = true
                popUpTo(R.id.homeV2Fragment) {
                    inclusive = false
                }
            }
        )
    }

    fun goToCompletedLearningTargets() {
        navController?.safeNavigate(
            HomeV2FragmentDirections.actionHomeV2ToCompletedLearningTargets(),
        )
    }
}
