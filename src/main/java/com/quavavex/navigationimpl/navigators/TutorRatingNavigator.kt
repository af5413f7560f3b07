/*
 * Handles navigation after rating a tutor through the assigned MainActivity's NavController.
 * Submitting a rating opens the thank-you screen, and the dashboard call returns home.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.feature.home.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorRatingNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun goToTutorRating(tutorId: String, tutorName: String, tutorAvatarUrl: String) {
    // Intentionally does nothing
  }
  /**
   * Only tutorId and rating come from the caller; the thank-you action's other arguments are
   * fixed.
   */
  fun onRatingSubmitted(tutorId: String, rating: Int) {
    // Navigate directly to Thank You screen
    navController?.safeNavigate(
      AppFlowDirections.actionGlobalToThankYou(
        tutorId,
        null,
        false,
        false,
        false,
        rating
      )
    )
  }

  /**
   * An exclusive pop to homeV2Fragment clears every entry above it but keeps it. launchSingleTop
   * avoids stacking a second copy on top.
   */
  fun goToDashboard() {
    navController?.safeNavigate(
      AppFlowDirections.actionGlobalToHomeV2Flow(),
      navOptions {
        launchSingleTop = true
        popUpTo(R.id.homeV2Fragment) {
          inclusive = false
        }
      }
    )
  }
}
