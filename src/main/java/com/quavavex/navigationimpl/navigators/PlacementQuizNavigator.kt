/*
 * Opens and closes the placement quiz screen through the nav controller of whichever MainActivity
 * is currently stored in activity. The controller is looked up again on each call, so while
 * activity is null both start and exit do nothing.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.feature.placementquiz.PlacementQuizFragmentArgs
import com.quavavex.feature.placementquiz.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacementQuizNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun start(assessmentId: String, navOptions: NavOptions? = null) {
    val destinationId = R.id.navigation_placement_quiz
    val args = PlacementQuizFragmentArgs(assessmentId).toBundle()
    navController?.safeNavigate(destinationId, args, navOptions)
  }

  fun exit() {
    // Passing true also removes the quiz destination itself, along with everything above it.
    navController?.popBackStack(R.id.navigation_placement_quiz, true)
  }
}
