/*
 * Moves the user to the progress tab and on to stat details for the MainActivity held in activity;
 * with no activity set, both calls do nothing.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.progress.ProgressV2FragmentDirections
import com.quavavex.feature.progress.StatDetailsType
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.NavTabType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressTabNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun goToProgress() {
    // Switches tabs through the activity's bottom navigation manager rather than through the nav
    // controller.
    activity?.bottomNavManager?.selectTab(NavTabType.Progress)
  }

  fun goToStatDetails(statDetailsType: StatDetailsType) {
    navController?.safeNavigate(
        ProgressV2FragmentDirections.actionProgressV2FragmentToStatDetailsFragment(statDetailsType)
    )
  }
}
