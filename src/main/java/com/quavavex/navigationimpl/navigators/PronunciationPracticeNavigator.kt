/*
 * Enters the pronunciation practice flow and moves on to focused practice, using the nav
 * controller of the currently set MainActivity.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.pronunciation.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PronunciationPracticeNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun start() {
    navController?.safeNavigate(R.id.graph_pronunciation_practice_flow)
  }

  fun goToFocusedPractice() {
    // Navigation resolves this action id against the current destination, so the result depends on
    // which screen is showing.
    navController?.safeNavigate(R.id.action_pronunciationLandingFragment_to_focusedPracticeFragment)
  }
}
