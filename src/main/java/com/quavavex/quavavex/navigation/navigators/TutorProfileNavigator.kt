/*
 * Leads from a tutor's profile to a conversation, that tutor's schedule or a testimonial; each
 * method sets a shared-axis transition before navigating, X for the two tutor screens and Z for
 * the testimonial.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.R
import com.quavavex.quavavex.TutorProfileFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class TutorProfileNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {

    override val navController: NavController by lazy { activity.navController }

    fun goToConversation(tutorId: String) {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(TutorProfileFragmentDirections.actionToConversationItem(tutorId))
    }

    fun goToTutorSchedule(tutorId: String) {
        setSharedAxisTransition(TransitionAxis.X)
        // The schedule action takes both the tutor id and the home fragment's destination id.
        navController.navigate(
            TutorProfileFragmentDirections.actionToTutorSchedule(tutorId, R.id.homeFragment)
        )
    }

    fun goToTestimonial() {
        setSharedAxisTransition(TransitionAxis.Z)
        navController.navigate(TutorProfileFragmentDirections.actionToTestimonial())
    }
}
