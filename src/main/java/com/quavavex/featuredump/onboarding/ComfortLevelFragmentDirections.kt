/*
 * Gives the action to the desired-name destination as argument-free NavDirections for a
 * NavController.
 */
package com.quavavex.featuredump.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class ComfortLevelFragmentDirections private constructor() {
  public companion object {
    public fun actionToDesiredName(): NavDirections = ActionOnlyNavDirections(R.id.action_to_desired_name)
  }
}
