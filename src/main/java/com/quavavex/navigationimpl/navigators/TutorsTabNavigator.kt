/*
 * Reaches the tutors area in two ways. goToTutors switches the bottom navigation tab through the
 * activity, while goToTutorDiscovery navigates to the discovery graph by id on the NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.feature.tutordiscovery.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.NavTabType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorsTabNavigator
  @Inject
  constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    fun goToTutors() {
      activity?.getBottomNavManager()?.selectTab(NavTabType.Tutors)
    }

    // With the default null navOptions, navigation uses default behaviour; no arguments bundle is
    // sent.
    fun goToTutorDiscovery(navOptions: NavOptions? = null) {
      navController?.safeNavigate(R.id.tutor_discovery_flow, null, navOptions)
    }
  }
