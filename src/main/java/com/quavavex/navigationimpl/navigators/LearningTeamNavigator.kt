/*
 * Opens the learning team screen through an app-level action on the assigned activity's
 * NavController, so nothing happens while activity is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LearningTeamNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToLearningTeam() {
        navController?.safeNavigate(AppFlowDirections.actionToLearningTeam())
    }
}
