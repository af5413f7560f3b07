/*
 * Exposes the attached activity's nav controller and selects the PlatformDependent tab through
 * that activity's bottom navigation manager; while no activity is attached, the controller is null
 * and showTutorVideos does nothing.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.navigation.NavTabType
import com.quavavex.navigation.utils.getBottomNavManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorVideosTabNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun showTutorVideos() {
        activity?.getBottomNavManager()?.selectTab(NavTabType.PlatformDependent)
    }
}
