/*
 * Builds the argument-free navigation action that leads from the pre-roll video screen into the
 * classroom.
 */
package com.quavavex.featuredump.classroom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class PreRollVideoFragmentDirections private constructor() {
  public companion object {
    public fun actionGoToClassroomFromPreroll(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_classroom_from_preroll)
  }
}
