/*
 * Gives the action to the comfort-level destination as argument-free NavDirections for a
 * NavController.
 */
package com.quavavex.featuredump.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class CurrentFocusFragmentDirections private constructor() {
  public companion object {
    public fun actionToComfortLevel(): NavDirections = ActionOnlyNavDirections(R.id.action_to_comfort_level)
  }
}
