/*
 * Builds the action from the tutor profile to the expanded profile field screen. It has no
 * arguments, so only the action id travels.
 */
package com.quavavex.feature.tutorprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The actions that leave the tutor profile.
 */
public class TutorProfileCambioFragmentDirections private constructor() {
  public companion object {
    public fun actionToExpandedProfileField(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_expanded_profile_field)
  }
}
