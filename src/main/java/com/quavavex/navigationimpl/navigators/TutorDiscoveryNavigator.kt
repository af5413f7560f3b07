/*
 * Sends a search query from tutor discovery to the plain search screen through the assigned
 * MainActivity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorDiscoveryNavigator
  @Inject
  constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    // queryText may be null and goes to the generated direction as given; nothing happens while
    // activity is null.
    fun openPlainSearch(queryText: String?) {
      navController?.safeNavigate(
        TutorDiscoveryFragmentDirections.goToPlainSearch(queryText)
      )
    }
  }
