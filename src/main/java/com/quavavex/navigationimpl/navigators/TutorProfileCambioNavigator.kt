/*
 * Opens the expanded profile field screen from the tutor profile cambio screen with a generated
 * direction on the assigned MainActivity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.tutorprofile.TutorProfileCambioFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorProfileCambioNavigator
  @Inject
  constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    // Navigation is skipped until activity is set.
    fun goToExpandedProfileField() {
      navController?.safeNavigate(TutorProfileCambioFragmentDirections.actionToExpandedProfileField())
    }
  }
