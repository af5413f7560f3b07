/*
 * Provides the navigation action out of the name screen.
 */
package com.quavavex.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EnterNameFragmentDirections private constructor() {
  companion object {
    /**
     * The action takes no arguments.
     */
    public fun actionToStartFreeTrial(): NavDirections = ActionOnlyNavDirections(R.id.action_to_start_free_trial)
  }
}
