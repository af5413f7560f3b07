/*
 * Gives the action to the all-set destination as argument-free NavDirections for a NavController.
 */
package com.quavavex.featuredump.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class DesiredNameFragmentDirections private constructor() {
  public companion object {
    public fun actionToAllSet(): NavDirections = ActionOnlyNavDirections(R.id.action_to_all_set)
  }
}
