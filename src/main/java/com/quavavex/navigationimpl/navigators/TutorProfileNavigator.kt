/*
 * Moves to and from the tutor profile. goToTutorProfile builds its action through
 * TutorProfileDeepLinkManager and passes the optional filters through as given. The deep-link
 * entry opens the tutor_profile_cambio_flow graph by id, with the tutor id in a bundle. Each call
 * uses the assigned MainActivity's NavController and does nothing while it is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.feature.tutorprofile.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.TutorProfileFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorProfileNavigator
  @Inject
  constructor(
    private val deepLinkManager: TutorProfileDeepLinkManager,
  ): MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    fun goToTutorProfile(
      tutorId: String,
      days: String? = null,
      timeRange: String? = null,
      duration: String? = null,
      selectedAvailabilities: String? = null
    ) {
      navController?.safeNavigate(
        deepLinkManager.actionToTutorProfile(
          tutorId, days, timeRange, duration, selectedAvailabilities
        )
      )
    }

    fun goToTutorProfileFromDeepLink(tutorId: String) {
      // Leaves without navigating when no activity is attached.
      val nav = navController ?: return

      // Avoid crashing if the profile graph isn't on the back stack.
      val profileEntry = try {
        nav.getBackStackEntry(R.id.tutor_profile_cambio_flow)
      } catch (_: IllegalArgumentException) {
        null
      }

      val bundle = bundleOf("tutorId" to tutorId)

      // With no existing instance, plain navigation pushes the graph on top of the current stack.
      if (profileEntry == null) {
        // Graph isn't currently in the back stack
        nav.safeNavigate(R.id.tutor_profile_cambio_flow, bundle, null)
        return
      }

      // When the graph is already on the stack, an inclusive pop removes that instance and
      // everything above it before the new one is pushed. Only one profile graph stays, showing
      // the new tutorId.
      val navOptions = navOptions {
        popUpTo(R.id.tutor_profile_cambio_flow) {
          inclusive = true
        }
      }
      nav.safeNavigate(R.id.tutor_profile_cambio_flow, bundle, navOptions)
    }

    fun goToTestimonial() {
      navController?.safeNavigate(TutorProfileFragmentDirections.actionToTestimonial())
    }

    fun goToMessages(tutorId: String) {
      navController?.safeNavigate(AppFlowDirections.actionToMessages(tutorId))
    }
  }
