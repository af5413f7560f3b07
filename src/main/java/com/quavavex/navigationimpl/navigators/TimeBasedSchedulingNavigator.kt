/*
 * Opens the time-based scheduling flow as a whole navigation graph, addressed by its resource id,
 * on the assigned MainActivity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.timeBasedScheduling.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeBasedSchedulingNavigator
  @Inject
  constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    // Does nothing while activity is null.
    fun start() {
      navController?.safeNavigate(R.id.graph_time_based_scheduling_flow)
    }
  }
